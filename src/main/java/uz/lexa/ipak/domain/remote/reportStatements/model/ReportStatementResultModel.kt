/*
 * Response envelope for a statement report: status, error and trace fields, plus an optional
 * Result describing the generated file.
 */
package uz.lexa.ipak.domain.remote.reportStatements.model

data class ReportStatementResultModel(
    val errorCode: String?,
    val errorId: Int?,
    val httpStatus: Int?,
    val message: String?,
    val result: Result?,
    val status: String?,
    val statusId: String?,
    val traceId: String?
) {
    /**
     * File payload and metadata; every field may be null, so callers must check before use.
     */
    data class Result(
        val bytes: String?,
        val contentType: String?,
        val fileName: String?,
        val generatedAt: String?,
        val size: Int?
    )
}
