/*
 * Models a JSON response envelope with an optional filtered docs result, status, error code and
 * message, all null when missing.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDataContractsResponseV2GetDocsResponse (
    val result: DocumentsDataContractsResponseV2GetDocsResponseDocsFilteredResult? = null,
    val status: Status? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    val message: String? = null
) {
    /**
     * SerialName maps the JSON strings "Error" and "Success" onto these constants.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName("Error") Error("Error"),
        @SerialName("Success") Success("Success");
    }
}
