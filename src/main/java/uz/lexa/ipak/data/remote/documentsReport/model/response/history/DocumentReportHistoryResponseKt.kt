package uz.lexa.ipak.data.remote.documentsReport.model.response.history

import uz.lexa.ipak.domain.remote.DocumentsReport.model.history.DocumentReportHistoryModel

/**
 * A null response or null result yields an empty list, never null.
 */
fun DocumentReportHistoryResponse?.toDomain(): DocumentReportHistoryModel {
    return DocumentReportHistoryModel(
        result = this?.result?.map { it.toDomain() } ?: listOf()
    )
}
