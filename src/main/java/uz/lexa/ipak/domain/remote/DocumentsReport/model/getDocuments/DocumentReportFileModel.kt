/*
 * Describes a generated report file by its content type, size as Long, and URL.
 */
package uz.lexa.ipak.domain.remote.DocumentsReport.model.getDocuments

data class DocumentReportFileModel(
    val contentType: String,
    val size: Long,
    val url: String
)
