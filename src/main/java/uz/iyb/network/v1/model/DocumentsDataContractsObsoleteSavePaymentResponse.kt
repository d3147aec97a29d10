/*
 * Models the decoded reply to a save-payment call; each field defaults to null, so a JSON body
 * missing any key still decodes.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDataContractsObsoleteSavePaymentResponse(
    val result: Long? = null,

    @SerialName(value = "status")
    val status: Status? = null,

    @SerialName(value = "error_code")
    val errorCode: String? = null,

    @SerialName(value = "message")
    val message: String? = null
) {
    /**
     *
     * Values: Error,Success
     */
    @Serializable
    enum class Status(val value: String) {
        /**
         * SerialName pins the wire text, so renaming a constant won't change the JSON.
         */
        @SerialName(value = "Error")
        Error("Error"),

        @SerialName(value = "Success")
        Success("Success")
    }
}
