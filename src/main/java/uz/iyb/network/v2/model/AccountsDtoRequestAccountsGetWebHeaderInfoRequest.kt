package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Header information request
 */
@Serializable

public data class AccountsDtoRequestAccountsGetWebHeaderInfoRequest(
    @SerialName(value = "client_id")
    val clientId: kotlin.Long
)
