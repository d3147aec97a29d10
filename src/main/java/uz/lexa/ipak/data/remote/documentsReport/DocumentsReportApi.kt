/*
 * Retrofit suspend calls for document reports: list the report types, create a report for a client
 * and type, and fetch the report history grid. Callers must run them inside a coroutine.
 */
package uz.lexa.ipak.data.remote.documentsReport

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uz.lexa.ipak.data.remote.documentsReport.model.request.DocumentsReportRequestParams
import uz.lexa.ipak.data.remote.documentsReport.model.request.history.DocumentReportHistoryFilterRequest
import uz.lexa.ipak.data.remote.documentsReport.model.response.getDocuments.DocumentReportResponse
import uz.lexa.ipak.data.remote.documentsReport.model.response.history.DocumentReportHistoryResponse
import uz.lexa.ipak.data.remote.documentsReport.model.response.type.DocumentReportTypeResponse

interface DocumentsReportApi {
    @GET("/v2/api/documents/report/get-types")
    suspend fun getDocumentReportTypes(): DocumentReportTypeResponse
    /**
     * Sends clientId and type as the JSON body; either may be null.
     */
    @POST("/v2/api/documents/report/create")
    suspend fun getDocumentReportCreate(@Body request: DocumentsReportRequestParams): DocumentReportResponse
    /**
     * The client id goes in the query string, while the filters go in the JSON body.
     */
    @POST("/v2/api/documents/report/grid")
    suspend fun getDocumentReportHistory(@Query("client_id") requestId:String, @Body request: DocumentReportHistoryFilterRequest): DocumentReportHistoryResponse
}
