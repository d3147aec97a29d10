/*
 * Input for DocumentReportUseCase: a numeric client id and a report type string.
 */
package uz.lexa.ipak.domain.remote.DocumentsReport.usecase.getDocuments

data class DocumentReportUseCaseParams(val clientId: Long, val type: String)
