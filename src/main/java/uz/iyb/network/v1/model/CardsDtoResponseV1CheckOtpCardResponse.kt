package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a JSON body missing any key still decodes, and "error_code"
 * maps onto errorCode.
 */
@Serializable

data class CardsDtoResponseV1CheckOtpCardResponse (

    @SerialName("activated")
    val activated: kotlin.Boolean? = null,

    @SerialName("status")
    val status: Status? = null,

    @SerialName("error_code")
    val errorCode: kotlin.String? = null,

    @SerialName("message")
    val message: kotlin.String? = null

) {

    /**
    * Values: Error,Success
    */
    @Serializable
    enum class Status(val value: kotlin.String) {
        /**
         * Decoding matches the status text exactly against these serial names, so any other string
         * makes kotlinx decoding throw.
         */
        @SerialName(value = "Error") Error("Error"),
        /**
         * The value string equals the serial name.
         */
        @SerialName(value = "Success") Success("Success");
    }
}
