/*
 * Gson reads the card list from the "result" key; the list and each entry in it may be null, and
 * the other reply fields come from BaseResponse.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.getCards

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class GetCorporateCardsResponse(
    @SerializedName("result")
    val cards: List<GetCorporateCard?>? = null,
) : BaseResponse()
