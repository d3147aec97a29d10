/*
 * Holds one decoded grid page of salary-employee payroll rows with its total count and grid
 * parameters, plus status, error and trace fields; every property defaults to null, so JSON
 * lacking a key still decodes.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GridGridResponseOfPayrollsResponseSalaryEmployee(
    val count: Long? = null,
    val parameters: IYBBusinessCommonResponseModelsGridGridParameters? = null,
    val result: List<PayrollsDtoResponseSalaryEmployee>? = null,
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
     * kotlinx.serialization encodes this enum by constant name, not by value, and here each name
     * has the same spelling as its value.
     */
    @Serializable
    enum class StatusId(val value: String) {
        Error("Error"),
        Success("Success");
    }
}
