/*
 * Maps a nullable report response to DocumentReportModel: result is converted first, then
 * applyResponseProps receives the original response.
 */
package uz.lexa.ipak.data.remote.documentsReport.model.response.getDocuments

import uz.lexa.ipak.core.base.applyResponseProps
import uz.lexa.ipak.domain.remote.DocumentsReport.model.getDocuments.DocumentReportModel

fun DocumentReportResponse?.toDomain() =
    DocumentReportModel(
        result = this?.result.toDomain()
    ).applyResponseProps(this)
