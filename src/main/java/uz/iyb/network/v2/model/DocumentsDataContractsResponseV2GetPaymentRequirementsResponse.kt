/*
 * Deserializes a payment-requirements reply carrying result, status, error code and message; each
 * field defaults to null when its key is absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDataContractsResponseV2GetPaymentRequirementsResponse(
    val result: DocumentsDataContractsResponseV2GetPaymentRequirementsResponseGetPaymentRequirementsResult? = null,
    val status: Status? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    val message: String? = null
) {
    /**
     * Each constant decodes from its exact JSON string, which value repeats.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName("Error")
        Error("Error"),
        @SerialName("Success")
        Success("Success")
    }
}
