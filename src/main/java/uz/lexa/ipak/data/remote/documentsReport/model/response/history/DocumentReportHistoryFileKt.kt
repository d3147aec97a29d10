/*
 * Maps a possibly null history file into its domain model, so the domain side never sees null: a
 * null receiver or a missing field becomes an empty string, or zero for size.
 */
package uz.lexa.ipak.data.remote.documentsReport.model.response.history

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.DocumentsReport.model.history.DocumentReportHistoryFileModel

fun DocumentReportHistoryFile?.toDomain(): DocumentReportHistoryFileModel {
    return DocumentReportHistoryFileModel(
        contentType = this?.contentType.orEmpty(),
        size = this?.size.orZero(),
        url = this?.url.orEmpty()
    )
}
