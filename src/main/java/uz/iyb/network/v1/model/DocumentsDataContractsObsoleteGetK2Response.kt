/*
 * Decodes the K2 documents response with kotlinx.serialization into an optional document list, a
 * status of "Error" or "Success", and an optional error code and message.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload that lacks any key still decodes, and the JSON key
 * "error_code" maps to errorCode.
 */
@Serializable
data class DocumentsDataContractsObsoleteGetK2Response(
    val result: List<DtoDocumentsK2Document>? = null,
    val status: Status? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    val message: String? = null
) {
    /**
     * Values: Error,Success
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName(value = "Error")
        Error("Error"),
        @SerialName(value = "Success")
        Success("Success")
    }
}
