/*
 * Request parameters for a statement report; every field is nullable.
 */
package uz.lexa.ipak.domain.remote.reportStatements.model

data class ReportStatementModel(
    val account: String?,
    val clientId: Long?,
    val endDate: String?,
    val format: String?,
    val startDate: String?
)
