/*
 * Holds a list of payroll template summaries with a count and grid parameters, beside status,
 * error and trace fields; every property defaults to null, so keys missing from the JSON still
 * decode.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GridGridResponseOfPayrollsResponsePayrollTemplateShortResponse(
    val count: Long? = null,
    val parameters: IYBBusinessCommonResponseModelsGridGridParameters? = null,
    val result: List<PayrollsDtoResponsePayrollTemplateShortResponse>? = null,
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
     * Each constant's serial name equals its value string, so JSON decoding and value agree.
     */
    @Serializable
    enum class StatusId(val value: String) {
        @SerialName("Error")
        Error("Error"),
        @SerialName("Success")
        Success("Success"),
    }
}
