/*
 * Models a grid response holding generated-file document entries with count, grid parameters and
 * status or error details. Every property defaults to null, so JSON keys missing from a payload
 * decode as null rather than failing.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName keys map snake_case JSON such as status_id onto camelCase properties, while traceId
 * keeps its key unchanged.
 */
@Serializable
data class GridGridResponseOfDocumentsResponseFileGeneratedResponse(

    @SerialName(value = "count")
    val count: Long? = null,

    @SerialName(value = "parameters")
    val parameters: IYBBusinessCommonResponseModelsGridGridParameters? = null,

    @SerialName(value = "result")
    val result: List<DocumentsDtoResponseFileGeneratedResponse>? = null,

    @SerialName(value = "message")
    val message: String? = null,

    @SerialName(value = "status_id")
    val statusId: GridGridResponseOfDocumentsResponseFileGeneratedResponse.StatusId? = null,

    @SerialName(value = "status")
    val status: String? = null,

    @SerialName(value = "error_id")
    val errorId: Int? = null,

    @SerialName(value = "error_code")
    val errorCode: String? = null,

    @SerialName(value = "traceId")
    val traceId: String? = null,

    @SerialName(value = "http_status")
    val httpStatus: Int? = null

) {

    /**
     * Values: Error,Success
     */
    @Serializable
    enum class StatusId(val value: String) {
        /**
         * Decoding matches these SerialName strings, and the serializer never reads the value
         * property that repeats them.
         */
        @SerialName(value = "Error")
        Error("Error"),
        @SerialName(value = "Success")
        Success("Success");
    }
}
