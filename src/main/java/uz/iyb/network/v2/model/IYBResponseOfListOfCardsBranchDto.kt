/*
 * Models a serializable response that wraps a list of card branch entries with status, error and
 * HTTP details; every field defaults to null, so missing JSON keys decode as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfListOfCardsBranchDto(
    val result: List<CardsDtoBranchDto>? = null,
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
     * The default enum serializer matches by constant name, which here equals each value string,
     * so "Success" in JSON maps to Success.
     */
    @Serializable
    enum class StatusId(val value: String) {
        Error("Error"),
        Success("Success");
    }
}
