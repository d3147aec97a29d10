/*
 * Models a share-pattern response for kotlinx.serialization; every field defaults to null, so JSON
 * missing any key still decodes.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PatternsDataContractsObsoleteSharePatternResponse(
    val result: Long? = null,
    val status: Status? = null,
    @SerialName("error_code") val errorCode: String? = null,
    val message: String? = null
) {
    /**
     * Status values decode from the exact strings Error and Success through their serial names.
     */
    @Serializable
    enum class Status (val value: String) {
        @SerialName("Error") Error("Error"),
        @SerialName("Success") Success("Success")
    }
}
