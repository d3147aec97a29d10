/*
 * Describes the envelope returned for card activation; every field is nullable with a null
 * default, so kotlinx.serialization can decode JSON that omits any of them.
 */
package uz.iyb.network.v2.model

/**
 * Snake_case keys map to camelCase properties through SerialName, while traceId, result, message
 * and status use their property names as keys.
 */
@kotlinx.serialization.Serializable
data class IYBResponseOfCardsResponseV2ActivateCardResponse(
    val result: uz.iyb.network.v2.model.CardsDtoResponseV2ActivateCardResponse? = null,
    val message: kotlin.String? = null,
    @kotlinx.serialization.SerialName(value = "status_id")
    val statusId: uz.iyb.network.v2.model.IYBResponseOfCardsResponseV2ActivateCardResponse.StatusId? = null,
    val status: kotlin.String? = null,
    @kotlinx.serialization.SerialName(value = "error_id")
    val errorId: kotlin.Int? = null,
    @kotlinx.serialization.SerialName(value = "error_code")
    val errorCode: kotlin.String? = null,
    val traceId: kotlin.String? = null,
    @kotlinx.serialization.SerialName(value = "http_status")
    val httpStatus: kotlin.Int? = null,
) {

    /**
     * Values: Error,Success
     */

    @kotlinx.serialization.Serializable
    enum class StatusId(val value: kotlin.String) {

        /**
         * The serialized text and the value property hold the same string for each constant.
         */
        @kotlinx.serialization.SerialName(value = "Error")
        Error("Error"),

        /**
         * Only the texts "Error" and "Success" map to constants of this enum.
         */
        @kotlinx.serialization.SerialName(value = "Success")
        Success("Success"),
    }
}
