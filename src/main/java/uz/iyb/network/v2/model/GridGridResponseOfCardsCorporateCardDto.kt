/*
 * Holds one decoded page of corporate card records together with the response's status, error and
 * trace fields, mapping snake_case JSON keys onto Kotlin properties. Every property defaults to
 * null, so a payload missing any key still decodes.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GridGridResponseOfCardsCorporateCardDto(
    @SerialName(value = "count")
    public val count: Long? = null,
    @SerialName(value = "parameters")
    public val parameters: IYBBusinessCommonResponseModelsGridGridParameters? = null,
    @SerialName(value = "result")
    public val result: List<CardsDtoCorporateCardDto>? = null,
    @SerialName(value = "message")
    public val message: String? = null,
    @SerialName(value = "status_id")
    public val statusId: StatusId? = null,
    @SerialName(value = "status")
    public val status: String? = null,
    @SerialName(value = "error_id")
    public val errorId: Int? = null,
    @SerialName(value = "error_code")
    public val errorCode: String? = null,
    @SerialName(value = "traceId")
    public val traceId: String? = null,
    @SerialName(value = "http_status")
    public val httpStatus: Int? = null,
) {
    @Serializable
    public enum class StatusId(
        public val `value`: String,
    ) {
        @SerialName(value = "Error")
        Error("Error"),
        /**
         * With a default Json configuration, a status_id other than these two fails decoding.
         */
        @SerialName(value = "Success")
        Success("Success"),
    }
}
