/*
 * Holds a JSON response envelope for kotlinx.serialization that wraps a result object with status,
 * error and trace fields.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the JSON decode as null; snake_case keys map
 * through SerialName, while the other fields use their Kotlin names.
 */
@Serializable
data class IYBResponseOfPayrollsResponseSalaryStatusResponse(
    val result: PayrollsDtoResponseSalaryStatusResponse? = null,
    val message: String? = null,
    @SerialName(value = "status_id")
    val statusId: StatusId? = null,
    val status: String? = null,
    @SerialName(value = "error_id")
    val errorId: Int? = null,
    @SerialName(value = "error_code")
    val errorCode: String? = null,
    val traceId: String? = null,
    @SerialName(value = "http_status")
    val httpStatus: Int? = null
) {
    /**
     * Values: Error,Success
     */
    @Serializable
    enum class StatusId(val value: String) {
        /**
         * The SerialName text picks which constant a status_id string decodes to; value repeats
         * that text for use in code.
         */
        @SerialName(value = "Error")
        Error("Error"),

        @SerialName(value = "Success")
        Success("Success")
    }
}
