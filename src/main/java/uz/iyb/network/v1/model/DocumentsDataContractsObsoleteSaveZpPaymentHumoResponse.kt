/*
 * Holds a decoded payment-save reply, with every field defaulting to null so JSON missing any key
 * still decodes.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDataContractsObsoleteSaveZpPaymentHumoResponse(
    val payment: Long? = null,
    val status: Status? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    val message: String? = null
) {
    /**
     * Only the exact strings Error and Success decode; other status text makes decoding fail.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName("Error") Error("Error"),
        @SerialName("Success") Success("Success")
    }
}
