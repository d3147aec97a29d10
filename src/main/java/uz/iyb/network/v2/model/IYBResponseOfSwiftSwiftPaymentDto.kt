/*
 * Wraps a swift payment result in a response envelope for kotlinx.serialization, mapping
 * snake_case JSON keys onto camelCase properties; every field defaults to null, so absent keys
 * decode as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class IYBResponseOfSwiftSwiftPaymentDto(
    public val result: SwiftDtoSwiftPaymentDto? = null,
    public val message: String? = null,
    @SerialName(value = "status_id")
    public val statusId: StatusId? = null,
    public val status: String? = null,
    @SerialName(value = "error_id")
    public val errorId: Int? = null,
    @SerialName(value = "error_code")
    public val errorCode: String? = null,
    public val traceId: String? = null,
    @SerialName(value = "http_status")
    public val httpStatus: Int? = null,
) {
    /**
     * Values: Error,Success
     */
    @Serializable
    public enum class StatusId(
        public val value: String,
    ) {
        /**
         * kotlinx.serialization matches enum JSON by constant name and ignores the value property,
         * so each name here must stay equal to its JSON string.
         */
        Error("Error"),
        Success("Success"),
    }
}
