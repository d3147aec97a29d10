/*
 * Network request body for the statement endpoint, with Gson names matching the server's
 * snake_case keys, built from the domain model by a one-to-one field copy.
 */
package uz.lexa.ipak.data.remote.reportStatements.model

import com.google.gson.annotations.SerializedName
import uz.lexa.ipak.domain.remote.reportStatements.model.ReportStatementModel

data class ReportStatementRequest(
    @SerializedName("account")
    val account: String?,
    @SerializedName("client_id")
    val clientId: Long?,
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("format")
    val format: String?,
    @SerializedName("start_date")
    val startDate: String?
) {
    companion object {
        /**
         * Each field is copied unchanged, so nulls and the date and format strings pass through as
         * given; nothing here validates or reformats them.
         */
        fun fromDomain(domainBody: ReportStatementModel): ReportStatementRequest {
            return ReportStatementRequest(
                account = domainBody.account,
                clientId = domainBody.clientId,
                endDate = domainBody.endDate,
                format = domainBody.format,
                startDate = domainBody.startDate
            )
        }
    }
}
