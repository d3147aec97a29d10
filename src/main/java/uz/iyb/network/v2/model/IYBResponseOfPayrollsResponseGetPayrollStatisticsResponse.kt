/*
 * Models a JSON response envelope around a payroll statistics result, carrying status, error and
 * trace fields beside it.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so kotlinx.serialization accepts JSON that lacks any of these
 * keys.
 */
@Serializable
data class IYBResponseOfPayrollsResponseGetPayrollStatisticsResponse (

    @SerialName("result")
    val result: PayrollsDtoResponseGetPayrollStatisticsResponse? = null,

    @SerialName("message")
    val message: String? = null,

    @SerialName("status_id")
    val statusId: StatusId? = null,

    @SerialName("status")
    val status: String? = null,

    @SerialName("error_id")
    val errorId: Int? = null,

    @SerialName("error_code")
    val errorCode: String? = null,

    @SerialName("traceId")
    val traceId: String? = null,

    @SerialName("http_status")
    val httpStatus: Int? = null

) {

    /**
     * Values: Error,Success
     */
@Serializable
    enum class StatusId(val value: String) {

        /**
         * The SerialName matches value, so a status is written to and read from JSON as the same
         * text that value holds.
         */
        @SerialName(value = "Error")
        Error("Error"),

        @SerialName(value = "Success")
        Success("Success");
    }
}
