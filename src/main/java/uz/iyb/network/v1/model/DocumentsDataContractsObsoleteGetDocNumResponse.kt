/*
 * Maps a JSON object with result, status, error_code and message keys onto nullable fields, each
 * falling back to null when its key is missing.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDataContractsObsoleteGetDocNumResponse(

    @SerialName(value = "result")
    val result: String? = null,

    @SerialName(value = "status")
    val status: Status? = null,

    @SerialName(value = "error_code")
    val errorCode: String? = null,

    @SerialName(value = "message")
    val message: String? = null

) {

    /**
     *
     *
     * Values: Error,Success
     */
    @Serializable

    enum class Status(val value: kotlin.String) {

        /**
         * The status text must be exactly "Error" or "Success" to pick a constant; by default any
         * other string makes decoding fail.
         */
        @SerialName(value = "Error")
        Error("Error"),

        @SerialName(value = "Success")
        Success("Success");
    }

}
