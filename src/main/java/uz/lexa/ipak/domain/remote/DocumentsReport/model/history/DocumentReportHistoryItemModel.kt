/*
 * Holds one history entry: its file with an id, name, description, numeric client id and
 * generation time.
 */
package uz.lexa.ipak.domain.remote.DocumentsReport.model.history

data class DocumentReportHistoryItemModel(
    val clientId: Int,
    val description: String,
    val file: DocumentReportHistoryFileModel,
    val generatedAt: String,
    val id: String,
    val name: String
)
