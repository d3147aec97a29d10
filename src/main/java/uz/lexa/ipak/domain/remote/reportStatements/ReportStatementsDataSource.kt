/*
 * Remote source that suspends while fetching a report statement for the given request model.
 */
package uz.lexa.ipak.domain.remote.reportStatements

import uz.lexa.ipak.domain.remote.reportStatements.model.ReportStatementModel
import uz.lexa.ipak.domain.remote.reportStatements.model.ReportStatementResultModel

interface ReportStatementsDataSource {
    suspend fun getStatement(body: ReportStatementModel): ReportStatementResultModel
}
