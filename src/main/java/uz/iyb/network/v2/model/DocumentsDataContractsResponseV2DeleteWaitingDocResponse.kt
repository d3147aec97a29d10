/*
 * Models the JSON reply to deleting a waiting document for kotlinx.serialization. Every field is
 * nullable and defaults to null, so keys missing from the body decode as null, and result nests
 * the count object.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param message Xabar
 */

@Serializable

data class DocumentsDataContractsResponseV2DeleteWaitingDocResponse (

    @SerialName(value = "result")
    val result: uz.iyb.network.v2.model.DocumentsDataContractsResponseV2DeleteWaitingDocResponseDeleteWaitingDocResult? = null,

    @SerialName(value = "status")
    val status: DocumentsDataContractsResponseV2DeleteWaitingDocResponse.Status? = null,

    @SerialName(value = "error_code")
    val errorCode: kotlin.String? = null,

    /* Xabar */
    @SerialName(value = "message")
    val message: kotlin.String? = null

) {

    /**
     * Values: Error,Success
     */

    @Serializable
    enum class Status(val value: kotlin.String){

        /**
         * Decoding matches the exact string "Error", and value repeats it for code that needs the
         * raw text.
         */
        @SerialName(value = "Error") Error("Error"),
        @SerialName(value = "Success") Success("Success");
    }

}
