/*
 * Models the server reply for issuing a corporate card: an optional "result" object on top of
 * BaseResponse.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.sign

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class IssueCorporateCardResponse(
    @SerializedName("result")
    val result: IssueCorporateCardResult? = null
) : BaseResponse()
