/*
 * Wraps a payroll statement save result in a response envelope that kotlinx.serialization decodes,
 * with snake_case keys for the status, error and HTTP fields, and every field defaulting to null
 * when its key is absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfPayrollsUseCasesCommandsV2SavePayrollStatementSavePayrollStatementResponse(
    val result: PayrollsUseCasesCommandsV2SavePayrollStatementSavePayrollStatementResponse? = null,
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

    @Serializable
    enum class StatusId(val value: String) {

        /**
         * status_id decodes only from the exact strings "Error" or "Success", and value repeats
         * that string for callers.
         */
        @SerialName(value = "Error")
        Error("Error"),

        @SerialName(value = "Success")
        Success("Success")
    }
}
