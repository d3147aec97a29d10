/*
 * Describes a JSON response envelope for kotlinx.serialization that carries a payroll
 * salary-refill result, plus a message, status, error details, a trace id and an HTTP status.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so keys that are absent from the JSON decode to
 * null.
 */
@Serializable
data class IYBResponseOfPayrollsResponseSalaryRefillResponse(
    val result: PayrollsDtoResponseSalaryRefillResponse? = null,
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
     * With default decoder settings, only the strings "Error" and "Success" decode for status_id,
     * and any other value fails deserialization.
     */
    @Serializable
    enum class StatusId(val value: String) {
        @SerialName("Error") Error("Error"),
        @SerialName("Success") Success("Success")
    }
}
