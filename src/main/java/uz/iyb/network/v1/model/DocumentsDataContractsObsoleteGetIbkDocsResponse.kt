/*
 * Holds a response body for kotlinx.serialization: a list of DtoDocumentsDocument results, an
 * integer fin, a status, an error code and a message. Every field is nullable and defaults to
 * null, so a payload that leaves out a key still decodes.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class DocumentsDataContractsObsoleteGetIbkDocsResponse (

    @SerialName(value = "result")
    val result: kotlin.collections.List<DtoDocumentsDocument>? = null,

    @SerialName(value = "fin")
    val fin: kotlin.Int? = null,

    @SerialName(value = "status")
    val status: DocumentsDataContractsObsoleteGetIbkDocsResponse.Status? = null,

    @SerialName(value = "error_code")
    val errorCode: kotlin.String? = null,

    @SerialName(value = "message")
    val message: kotlin.String? = null

) {

    /**
     * Values: Error,Success
     */
    @Serializable
    
    enum class Status(val value: kotlin.String) {
        /**
         * Each constant's SerialName equals its value, so the JSON status strings "Error" and
         * "Success" map to these constants.
         */
        @SerialName(value = "Error")
        Error("Error"),
        @SerialName(value = "Success")
        Success("Success");
    }
}
