/*
 * Describes one report type by its type, name, description and url strings.
 */
package uz.lexa.ipak.domain.remote.DocumentsReport.model.type

data class DocumentReportTypeResultItemModel(
    val type: String,
    val name: String,
    val description: String,
    val url: String
)
