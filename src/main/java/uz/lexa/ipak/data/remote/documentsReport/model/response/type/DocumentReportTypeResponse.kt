/*
 * Describes the document-type response body and maps it, even when null, to the domain model.
 */
package uz.lexa.ipak.data.remote.documentsReport.model.response.type

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

import uz.lexa.ipak.core.base.BaseResponse
import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.DocumentsReport.model.type.DocumentReportTypeModel

/**
 * When the result field is missing from the body, it defaults to null.
 */
@Serializable
data class DocumentReportTypeResponse(
    @SerializedName("result")
    val result: List<DocumentReportTypeResultItem>? = null
) : BaseResponse()

/**
 * A null receiver or null list gives an empty result list, and this response, possibly null, is
 * then passed to applyResponseProps.
 */
fun DocumentReportTypeResponse?.toDomain(): DocumentReportTypeModel = DocumentReportTypeModel(
    result = this?.result.orEmpty().map { it.toDomain() }
).applyResponseProps(response = this)
