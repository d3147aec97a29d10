/*
 * Holds a decoded response: an optional document list, an integer fin, a status and error details,
 * each defaulting to null when absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDataContractsObsoleteGetDocumentsResponse (
    val result: List<DtoDocumentsDocument>? = null,
    val fin: Int? = null,
    val status: Status? = null,
    @SerialName("error_code") val errorCode: String? = null,
    val message: String? = null
) {
    /**
     * kotlinx matches constant names, not value, so by default any other status string fails
     * decoding.
     */
    @Serializable
    enum class Status(val value: String) {
        Error("Error"),
        Success("Success");
    }
}
