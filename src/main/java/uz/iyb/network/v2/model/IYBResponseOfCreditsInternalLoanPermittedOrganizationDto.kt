/*
 * Response envelope decoded by kotlinx.serialization around one
 * CreditsDtoInternalLoanPermittedOrganizationDto result; every field defaults to null, so absent
 * JSON keys decode without error.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfCreditsInternalLoanPermittedOrganizationDto (
    val result: CreditsDtoInternalLoanPermittedOrganizationDto? = null,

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
     * kotlinx.serialization matches these entries by their names, "Error" and "Success", not by
     * the value property.
     */
    @Serializable
    enum class StatusId (val value: String) {
        Error("Error"),
        Success("Success");
    }
}
