/*
 * Holds one page of payroll statements from a grid query, with the total count, the grid
 * parameters and shared status and error fields. kotlinx.serialization maps each JSON key to its
 * property, and any absent key decodes as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GridGridResponseOfPayrollsPayrollStatementDto (

    @SerialName("count")
    val count: Long? = null,

    @SerialName("parameters")
    val parameters: IYBBusinessCommonResponseModelsGridGridParameters? = null,

    @SerialName("result")
    val result: List<PayrollsDtoPayrollStatementDto>? = null,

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
     * Each constant's SerialName sets the JSON string it matches, and value keeps the same text
     * for use as a plain string.
     */
    @Serializable
    enum class StatusId(val value: String){
        @SerialName("Error")
        Error("Error"),
        @SerialName("Success")
        Success("Success")
    }
}
