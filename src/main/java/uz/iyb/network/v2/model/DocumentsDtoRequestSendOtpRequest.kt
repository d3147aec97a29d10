/*
 * Serializable request carrying a client id, a document identifier and a document type under
 * snake_case JSON keys; every field is nullable and defaults to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDtoRequestSendOtpRequest(
    @SerialName("client_id")
    val clientId: Long? = null,
    @SerialName("document_uniq")
    val documentUniq: String? = null,
    @SerialName("document_type")
    val documentType: DocumentType? = null
) {

    /**
     * Each constant's SerialName equals its value string, so the serialized name and value read
     * the same.
     */
    @Serializable
    enum class DocumentType(val value: String) {
        @SerialName("PaymentOrder")
        PaymentOrder("PaymentOrder"),

        @SerialName("IssueCredit")
        IssueCredit("IssueCredit")
    }
}
