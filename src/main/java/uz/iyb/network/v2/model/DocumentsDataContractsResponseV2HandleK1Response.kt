/*
 * Serializable response envelope where every field defaults to null, so missing JSON keys still
 * decode.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDataContractsResponseV2HandleK1Response(
    val result: DocumentsDataContractsResponseV2HandleK1ResponseHandleK1Result? = null,
    val status: Status? = null,
    @SerialName("error_code") val errorCode: String? = null,
    val message: String? = null,
) {
    /**
     * Only the exact strings Error and Success decode to a status, and value repeats that wire
     * name.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName("Error") Error("Error"),
        @SerialName("Success") Success("Success");
    }
}
