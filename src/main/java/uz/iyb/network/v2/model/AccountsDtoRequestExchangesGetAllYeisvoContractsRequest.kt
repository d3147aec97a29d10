/*
 * Serializable request body carrying an optional client id and optional grid pagination, both
 * defaulting to null and mapped to snake_case JSON keys.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AccountsDtoRequestExchangesGetAllYeisvoContractsRequest(
    @SerialName(value = "client_id")
    val clientId: Long? = null,
    @SerialName(value = "pagination")
    val pagination: IYBBusinessCommonResponseModelsGridGridParameters? = null,
)
