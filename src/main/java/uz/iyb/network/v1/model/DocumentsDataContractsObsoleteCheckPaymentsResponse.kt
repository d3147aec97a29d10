/*
 * Decodes a payment-check reply into result items, status, message and error code (JSON key
 * error_code); any missing field stays null.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDataContractsObsoleteCheckPaymentsResponse (
    val result: List<DtoDocumentsCheckPaymentItem>? = null,
    val status: Status? = null,

    @SerialName("error_code")
    val errorCode: String? = null,

    val message: String? = null
) {
    /**
     * With no SerialName on the entries, JSON matches the constant names, not value.
     */
    @Serializable
    enum class Status(val value: String) {
        Error("Error"),
        Success("Success");
    }
}
