/*
 * Kotlinx-serialization model of a corporate-cards response holding card entries, a status, an
 * error code and a message, each null when its JSON key is absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardsDtoResponseV1GetCorporateCardsResponseObsolete (

    val result: List<CardsDtoCorporateCardDto>? = null,

    val status: Status? = null,

    @SerialName("error_code")
    val errorCode: String? = null,

    val message: String? = null
) {

    /**
     * The SerialName values set the exact JSON strings matched when decoding, so any other status
     * text fails by default.
     */
    @Serializable
    enum class Status(val value: String) {

        @SerialName("Error")
        Error("Error"),

        @SerialName("Success")
        Success("Success");

    }
}
