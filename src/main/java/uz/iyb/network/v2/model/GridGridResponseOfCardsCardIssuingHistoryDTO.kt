package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a body missing any key still decodes. traceId
 * has no SerialName, so its JSON key stays camelCase while the other status fields use snake_case.
 */
@Serializable
data class GridGridResponseOfCardsCardIssuingHistoryDTO(
    val count: Long? = null,
    val parameters: IYBBusinessCommonResponseModelsGridGridParameters? = null,
    val result: List<CardsDtoCardIssuingHistoryDTO>? = null,
    /**
     * Server response message
     */
    val message: String? = null,
    /**
     * Server response status id
     */
    @SerialName("status_id")
    val statusId: StatusId? = null,
    /**
     * Server response status name
     */
    val status: String? = null,
    /**
     * Server response error id
     */
    @SerialName("error_id")
    val errorId: Int? = null,
    /**
     * Server error code
     */
    @SerialName("error_code")
    val errorCode: String? = null,
    /**
     * Server trace ID
     */
    val traceId: String? = null,
    /**
     * Server http status code
     */
    @SerialName("http_status")
    val httpStatus: Int? = null
) {
    /**
     * Server response status id
     *
     * Values: Error,Success
     */
    @Serializable
    enum class StatusId(
        val value: String
    ) {
        /**
         * The SerialName must match the wire string exactly. With default Json settings, any other
         * status_id string fails decoding.
         */
        @SerialName(value = "Error")
        Error("Error"),

        @SerialName(value = "Success")
        Success("Success")
    }
}
