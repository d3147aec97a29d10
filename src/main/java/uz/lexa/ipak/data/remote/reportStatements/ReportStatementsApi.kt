/*
 * Retrofit interface that posts the statement request as the JSON body and suspends until the
 * server's reply is deserialized.
 */
package uz.lexa.ipak.data.remote.reportStatements

import retrofit2.http.Body
import retrofit2.http.POST
import uz.lexa.ipak.data.remote.reportStatements.model.ReportStatementRequest
import uz.lexa.ipak.data.remote.reportStatements.model.ReportStatementResponse

interface ReportStatementsApi {

    @POST("/v2/api/documents/statement")
    suspend fun getStatement(
        @Body
        body: ReportStatementRequest
    ): ReportStatementResponse
}
