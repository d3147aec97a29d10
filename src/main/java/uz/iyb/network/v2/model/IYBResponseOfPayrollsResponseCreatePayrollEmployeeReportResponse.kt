/*
 * Envelope for the result of creating a payroll employee report, with status, error and trace
 * fields. Every property is nullable and defaults to null, so kotlinx.serialization treats each
 * JSON key as optional.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes each JSON key, mostly snake_case, though traceId keeps camelCase.
 */
@Serializable
data class IYBResponseOfPayrollsResponseCreatePayrollEmployeeReportResponse (

    @SerialName(value = "result")
    val result: PayrollsDtoResponseCreatePayrollEmployeeReportResponse? = null,

    @SerialName(value = "message")
    val message: kotlin.String? = null,

    @SerialName(value = "status_id")
    val statusId: StatusId? = null,

    @SerialName(value = "status")
    val status: kotlin.String? = null,

    @SerialName(value = "error_id")
    val errorId: kotlin.Int? = null,

    @SerialName(value = "error_code")
    val errorCode: kotlin.String? = null,

    @SerialName(value = "traceId")
    val traceId: kotlin.String? = null,

    @SerialName(value = "http_status")
    val httpStatus: kotlin.Int? = null

)
{
    /**
     * Values: Error,Success
     */
    @Serializable
    enum class StatusId(val value: kotlin.String) {
        /**
         * With default Json settings, status_id must be exactly "Error" or "Success". Any other
         * string fails decoding.
         */
        @SerialName(value = "Error")
        Error("Error"),

        @SerialName(value = "Success")
        Success("Success");

    }
}
