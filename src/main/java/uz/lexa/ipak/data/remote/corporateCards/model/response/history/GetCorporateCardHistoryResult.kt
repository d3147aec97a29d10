/*
 * Holds the card history entries under the "history" key; the list is nullable and defaults to
 * null when not given.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.history

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class GetCorporateCardHistoryResult(
    @SerializedName("history")
    val history: List<GetCorporateCardHistoryResultHistory>? = null,
)
