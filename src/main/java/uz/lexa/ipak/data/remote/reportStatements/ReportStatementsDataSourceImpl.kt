/*
 * Implements the domain data source by converting the domain request to the network model, calling
 * the API, and mapping the reply back to domain form.
 */
package uz.lexa.ipak.data.remote.reportStatements

import javax.inject.Inject
import uz.lexa.ipak.data.remote.reportStatements.model.ReportStatementRequest
import uz.lexa.ipak.domain.remote.reportStatements.ReportStatementsDataSource
import uz.lexa.ipak.domain.remote.reportStatements.model.ReportStatementModel
import uz.lexa.ipak.domain.remote.reportStatements.model.ReportStatementResultModel

class ReportStatementsDataSourceImpl @Inject constructor(
    private val api: ReportStatementsApi,
) : ReportStatementsDataSource {

    override suspend fun getStatement(body: ReportStatementModel): ReportStatementResultModel {
        val mappedBody = ReportStatementRequest.fromDomain(body)
        val response = api.getStatement(mappedBody)

        // An exception thrown by the API call reaches the caller unchanged; only a returned
        // response is mapped.
        return response.toDomain()
    }
}
