/*
 * Builds a domain file model even from a null DTO: missing text fields become empty strings and
 * size passes through orZero.
 */
package uz.lexa.ipak.data.remote.documentsReport.model.response.getDocuments

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.DocumentsReport.model.getDocuments.DocumentReportFileModel

fun DocumentReportFile?.toDomain() = DocumentReportFileModel(
    contentType = this?.contentType.orEmpty(),
    size = this?.size.orZero(),
    url = this?.url.orEmpty()
)
