/*
 * Models a payment-requirements reply for kotlinx serialization; every field is nullable and
 * defaults to null, so keys missing from the JSON decode as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDataContractsResponseV2HandlePaymentRequirementsResponse (

    @SerialName("result") val result: DocumentsDataContractsResponseV2HandlePaymentRequirementsResponseHandlePaymentRequirementsResult? = null,
    @SerialName("status") val status: Status? = null,
    @SerialName("error_code") val errorCode: String? = null,
    @SerialName("message") val message: String? = null

) {
    /**
     * Each constant's SerialName fixes the exact JSON text it matches, case included, and value
     * holds that same text for use in code.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName("Error") Error("Error"),
        @SerialName("Success") Success("Success");
    }
}
