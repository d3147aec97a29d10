package uz.lexa.ipak.data.remote.documentsReport.model.response.history

import uz.lexa.ipak.domain.remote.DocumentsReport.model.history.DocumentReportHistoryModel

/**
 * A null result or item list gives an empty list, not an error.
 */
fun DocumentReportHistoryResult?.toDomain(): DocumentReportHistoryModel =
    DocumentReportHistoryModel(
        result = this?.items.orEmpty().map { it.toDomain() }
    )
