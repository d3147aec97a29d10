/*
 * Response body that wraps the list of corporate cards.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.getCards

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Both the list and its entries may be null; null is the default.
 */
@Serializable
data class GetCorporateResult(
    @SerializedName("cards")
    val cards: List<GetCorporateCardItems?>? = null,
)
