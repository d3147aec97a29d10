/*
 * Models the envelope of a grid query that returns DtoYeisvoContract rows plus count, parameters
 * and status or error details; every field is nullable and defaults to null, so missing JSON keys
 * decode as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GridGridResponseOfYeisvoContract(
    val count: Long? = null,
    val parameters: IYBBusinessCommonResponseModelsGridGridParameters? = null,
    val result: List<DtoYeisvoContract>? = null,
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
    val httpStatus: Int? = null,
) {
    @Serializable
    enum class StatusId(val value: String) {
        @SerialName("Error")
        Error("Error"),

        @SerialName("Success")
        Success("Success")
    }
}
