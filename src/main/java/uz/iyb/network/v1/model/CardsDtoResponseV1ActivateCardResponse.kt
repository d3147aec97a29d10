/*
 * Describes a card activation reply for kotlinx.serialization: each field defaults to null so
 * absent JSON keys still decode, and snake_case keys map to camelCase properties.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardsDtoResponseV1ActivateCardResponse (

    val id: kotlin.Long? = null,

    val verified: kotlin.Boolean? = null,

    @SerialName(value = "otp_phone")
    val otpPhone: kotlin.String? = null,

    val status: Status? = null,

    @SerialName(value = "error_code")
    val errorCode: kotlin.String? = null,

    val message: kotlin.String? = null
) {

    /**
     * Each constant's SerialName equals its value string, so the JSON text and value match.
     */
    @Serializable
    enum class Status (val value: kotlin.String) {
        @SerialName(value = "Error") Error("Error"),
        @SerialName(value = "Success") Success("Success");
    }

}
