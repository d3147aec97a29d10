/*
 * Loads the list of report document types from the remote API and returns them as the domain type
 * model.
 */
package uz.lexa.ipak.data.remote.documentsReport.model.response.type

import javax.inject.Inject

import uz.lexa.ipak.data.remote.documentsReport.DocumentsReportApi
import uz.lexa.ipak.domain.remote.DocumentsReport.model.type.DocumentReportTypeModel
import uz.lexa.ipak.domain.remote.DocumentsReport.usecase.type.DocumentReportTypeRemoteDateSource

class DocumentReportTypeRemoteDataSourceImpl @Inject constructor(
    private val api: DocumentsReportApi
): DocumentReportTypeRemoteDateSource {
    /**
     * Suspends until the API call returns; errors from the call are not caught here and reach the
     * caller.
     */
    override suspend fun getDocumentTypes(): DocumentReportTypeModel {
        return api.getDocumentReportTypes().toDomain()
    }
}
