/*
 * Models a JSON response for a 1C document request, with result, status, error code and message
 * each defaulting to null when absent from the input.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDataContractsGetDoc1CResponse(
    val result: DtoDocumentsDoc1CResult? = null,
    val status: Status? = null,
    @SerialName("error_code") val errorCode: String? = null,
    val message: String? = null
) {
    /**
     * Each constant is matched by the exact string given in its SerialName when the status field
     * is decoded.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName("Error") Error("Error"),
        @SerialName("Success") Success("Success")
    }
}
