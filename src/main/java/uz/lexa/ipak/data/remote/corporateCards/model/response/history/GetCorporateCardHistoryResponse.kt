/*
 * Wraps the card history payload under the "result" key, on top of the shared BaseResponse fields.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.history

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class GetCorporateCardHistoryResponse(
    @SerializedName("result")
    val result: GetCorporateCardHistoryResult? = null,
) : BaseResponse()
