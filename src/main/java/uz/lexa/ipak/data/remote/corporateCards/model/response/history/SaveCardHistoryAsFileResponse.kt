package uz.lexa.ipak.data.remote.corporateCards.model.response.history

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

/**
 * Response wrapper for "save card history as file" endpoint.
 */
@Serializable
data class SaveCardHistoryAsFileResponse(
    @SerializedName("result")
    val result: CardHistoryFileResult? = null
) : BaseResponse()
