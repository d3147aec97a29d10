/*
 * Models the JSON envelope of a card OTP check response, decoded with kotlinx.serialization. Every
 * field is nullable and defaults to null, so absent keys decode as null; result holds the payload,
 * and statusId separates errors from successes.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfCardsResponseV2CheckOtpCardResponse(
    @SerialName(value = "result")
    val result: CardsDtoResponseV2CheckOtpCardResponse? = null,

    @SerialName(value = "message")
    val message: String? = null,

    @SerialName(value = "status_id")
    val statusId: StatusId? = null,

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

    @Serializable
    enum class StatusId(val value: String) {
        @SerialName(value = "Error")
        Error("Error"),

        @SerialName(value = "Success")
        Success("Success");
    }
}
