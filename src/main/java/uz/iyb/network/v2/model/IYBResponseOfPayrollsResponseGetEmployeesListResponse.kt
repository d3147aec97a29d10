/*
 * Models a JSON response envelope wrapping an employees list result together with status, error
 * and trace fields. Every property defaults to null, so kotlinx.serialization treats each key as
 * optional and decodes absent keys to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfPayrollsResponseGetEmployeesListResponse (
    val result: PayrollsDtoResponseGetEmployeesListResponse? = null,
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
     * Matched by the SerialName strings "Error" and "Success", so any other status_id text fails
     * decoding under default Json settings.
     */
    @Serializable
    enum class StatusId(val value: kotlin.String) {
        @SerialName("Error")
        Error(value = "Error")
        ,@SerialName("Success")
        Success(value = "Success")
    }
}
