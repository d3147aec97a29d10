/*
 * Links one generated report file to its certificate id, client id (kept as strings) and
 * generation time.
 */
package uz.lexa.ipak.domain.remote.DocumentsReport.model.getDocuments

data class DocumentReportResultModel(
    val certificateId: String,
    val clientId: String,
    val generatedAt: String,
    val file: DocumentReportFileModel
)
