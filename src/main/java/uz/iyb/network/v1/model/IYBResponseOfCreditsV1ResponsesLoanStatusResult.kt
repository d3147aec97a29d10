/*
 * Models the JSON envelope for a loan status reply: a status result plus message, status and error
 * details. Each field defaults to null, so missing keys decode, and @SerialName maps the
 * snake_case keys.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfCreditsV1ResponsesLoanStatusResult (

    val result: CreditsDtoV1ResponsesLoanStatusResult? = null,
    val message: String? = null,
    @SerialName("status_id")
    val statusId: StatusId? = null,
    val status: String? = null,
    @SerialName("error_id")
    val errorId: Int? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    val traceId: String? = null,
    @SerialName("http_status")
    val httpStatus: Int? = null

) {
    /**
     * Decodes status_id; only the exact strings Error and Success match its constants.
     */
    @Serializable
    enum class StatusId(val value: String){
        @SerialName("Error")
        Error("Error"),

        @SerialName("Success")
        Success("Success");
    }
}
