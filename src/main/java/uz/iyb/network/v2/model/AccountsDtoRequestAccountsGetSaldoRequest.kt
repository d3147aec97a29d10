package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Get account balance request information
 */
@Serializable

public data class AccountsDtoRequestAccountsGetSaldoRequest(
    @SerialName(value = "client_id")
    val clientId: kotlin.Long,
    val acc: kotlin.String,
    val date: kotlin.String
)
