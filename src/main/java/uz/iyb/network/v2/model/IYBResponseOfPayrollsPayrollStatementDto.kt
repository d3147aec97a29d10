/*
 * Models a JSON response envelope holding an optional payroll statement result with status, error
 * and trace fields.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so fields absent from the JSON still decode.
 */
@Serializable
public data class IYBResponseOfPayrollsPayrollStatementDto(
    val result: PayrollsDtoPayrollStatementDto? = null,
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
     * Constants serialize by their names, which here equal value.
     */
    @Serializable
    public enum class StatusId(
        public val `value`: String,
    ) {
        Error("Error"),
        Success("Success"),
    }
}
