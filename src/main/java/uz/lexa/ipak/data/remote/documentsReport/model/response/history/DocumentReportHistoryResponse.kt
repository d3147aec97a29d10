/*
 * Parses the report history payload, which extends BaseResponse; result holds the history items
 * and stays null when the key is absent.
 */
package uz.lexa.ipak.data.remote.documentsReport.model.response.history

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class DocumentReportHistoryResponse(
    @SerializedName("result")
    val result: List<DocumentReportHistoryResultItem>? = null
): BaseResponse()
