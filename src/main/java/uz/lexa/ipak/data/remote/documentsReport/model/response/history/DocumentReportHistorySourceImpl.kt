package uz.lexa.ipak.data.remote.documentsReport.model.response.history

import javax.inject.Inject

import uz.lexa.ipak.data.remote.documentsReport.DocumentsReportApi
import uz.lexa.ipak.data.remote.documentsReport.model.request.history.DocumentReportHistoryFilterRequest
import uz.lexa.ipak.data.remote.documentsReport.model.request.history.HistoryCertificateRequest
import uz.lexa.ipak.domain.remote.DocumentsReport.model.history.DocumentReportHistoryModel
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.history.DocumentReportHistorySource

class DocumentReportHistorySourceImpl @Inject constructor(
    private val api: DocumentsReportApi
) : DocumentReportHistorySource {
    /**
     * index and size go into the page object unchanged, with no range check here, so any bounds
     * rule is left to the API.
     */
    override suspend fun getHistoryCertificate(
        index: Int,
        size: Int,
        requestId: String
    ): DocumentReportHistoryModel =
        api.getDocumentReportHistory(
            requestId = requestId,
            request = DocumentReportHistoryFilterRequest(
                page = HistoryCertificateRequest(
                    index = index,
                    size = size
                )
            )
        ).toDomain()
}
