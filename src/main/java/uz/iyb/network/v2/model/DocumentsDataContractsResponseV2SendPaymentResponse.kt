/*
 * Decodes a send-payment response made of an optional result, a Status, and error_code and message
 * fields, each of them null when its JSON key is absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DocumentsDataContractsResponseV2SendPaymentResponse(
    public val result: DocumentsDataContractsResponseV2SendPaymentResponseSendPaymentResult? = null,
    public val status: Status? = null,
    @SerialName("error_code")
    public val errorCode: String? = null,
    public val message: String? = null,
) {
    /**
     * The JSON text maps only to the exact strings "Error" or "Success", and value holds the same
     * string.
     */
    @Serializable
    public enum class Status(
        public val `value`: String,
    ) {
        @SerialName("Error")
        Error("Error"),
        @SerialName("Success")
        Success("Success"),
    }
}
