/*
 * Wraps the document report result in the shared BaseResponse envelope; result stays null when
 * absent.
 */
package uz.lexa.ipak.data.remote.documentsReport.model.response.getDocuments

import com.google.gson.annotations.SerializedName
import uz.lexa.ipak.core.base.BaseResponse

data class DocumentReportResponse(
    @SerializedName("result")
    val result: DocumentReportResult? = null

) : BaseResponse()
