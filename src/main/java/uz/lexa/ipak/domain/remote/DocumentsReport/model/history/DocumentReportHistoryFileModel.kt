/*
 * Describes a history entry's file, the same as DocumentReportFileModel except that size here is
 * Int.
 */
package uz.lexa.ipak.domain.remote.DocumentsReport.model.history

data class DocumentReportHistoryFileModel(
    val contentType: String,
    val size: Int,
    val url: String
)
