package uz.lexa.ipak.data.remote.documentsReport.model.response.getDocuments

import javax.inject.Inject
import uz.lexa.ipak.data.remote.documentsReport.DocumentsReportApi
import uz.lexa.ipak.data.remote.documentsReport.model.request.DocumentsReportRequestParams
import uz.lexa.ipak.domain.remote.DocumentsReport.model.getDocuments.DocumentReportModel
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.getDocuments.DocumentReportRemoteDateSource

class DocumentReportRemoteDataSourceImpl @Inject constructor(
    private val api: DocumentsReportApi
) : DocumentReportRemoteDateSource {

    /**
     * clientId and type are forwarded unchanged in the request params. The raw response is
     * always converted to the domain model before returning.
     */
    override suspend fun getDocumentsReport(
        clientId: String,
        type: String
    ): DocumentReportModel {
        return api.getDocumentReportCreate(
            request = DocumentsReportRequestParams(
                clientId = clientId,
                type = type
            )
        ).toDomain()
    }

}
