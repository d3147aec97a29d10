/*
 * Decodes a JSON reply holding an application id, an Error or Success status, an error code and a
 * message; every field defaults to null, so a reply missing any key still decodes.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class UtilsContractsSapRequestGetMaxAmountResponse (

    @SerialName(value = "application_id")
    val applicationId: kotlin.String? = null,

    val status: Status? = null,

    @SerialName(value = "error_code")
    val errorCode: kotlin.String? = null,

    val message: kotlin.String? = null

) {

    /**
     * Values: Error,Success
     */
    @Serializable
    enum class Status(val value: kotlin.String) {
        /**
         * Default Json settings match the status text exactly, so "success" in lowercase would not
         * map to Success; value repeats the same text for use outside serialization.
         */
        @SerialName(value = "Error")
        Error("Error"),
        @SerialName(value = "Success")
        Success("Success");
    }
}
