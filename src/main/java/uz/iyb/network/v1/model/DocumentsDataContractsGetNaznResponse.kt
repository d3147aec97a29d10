/*
 * Describes a response envelope with an optional payment result, a status, an error code and a
 * message; each field defaults to null, so JSON without that key still decodes.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDataContractsGetNaznResponse(
    val result: DtoDocumentsPaymentNazn? = null,
    val status: Status? = null,
    @SerialName(value = "error_code")
    val errorCode: String? = null,
    val message: String? = null,
) {
    /**
     * | Status values. Available values:<br/>- Success<br/>- Error
     *
     * Values: Error,Success
     */
    @Serializable
    enum class Status(val value: String) {
        /**
         * Each status is read from and written as its exact JSON text, "Error" or "Success".
         */
        @SerialName(value = "Error")
        Error("Error"),

        @SerialName(value = "Success")
        Success("Success"),
    }
}
