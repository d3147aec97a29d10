/*
 * Wraps the terms result list in a BaseResponse subtype; the list and each of its entries may be
 * null, so mappers must handle both.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.terms

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class CorporateCardTermsResponse(
    @SerializedName("result") val result: List<CorporateCardTermsResult?>? = null
) : BaseResponse()
