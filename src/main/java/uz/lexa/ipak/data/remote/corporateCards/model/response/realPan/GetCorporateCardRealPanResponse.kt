/*
 * Network response for a corporate card's real number request, with a nullable result that
 * defaults to null when absent.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.realPan

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class GetCorporateCardRealPanResponse(
    @SerializedName("result")
    val result: GetCorporateCardRealPanResult? = null
) : BaseResponse()
