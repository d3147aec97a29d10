/*
 * Contract for fetching a documents report remotely, given a client id as a string and a report
 * type.
 */
package uz.lexa.ipak.domain.remote.DocumentsReport.usecase.getDocuments

import uz.lexa.ipak.domain.remote.DocumentsReport.model.getDocuments.DocumentReportModel

interface DocumentReportRemoteDateSource {
    suspend fun getDocumentsReport(
        clientId: String,
        type: String
    ): DocumentReportModel
}
