/*
 * Holds history as one optional string, not as a list.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoResponseAccountsGetRefinanceRateHistoryResponse(
    val history: String? = null,
)
