/*
 * Models a kotlinx.serialization envelope around a documents file result, with the payload plus
 * status, message, error and trace fields. Every field is nullable and defaults to null, so JSON
 * missing any key still decodes, and status_id maps to a two-value enum.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfDocumentsFileResultResponse (

    @SerialName(value = "result") val result: DtoDocumentsFileResultResponse? = null,

    @SerialName(value = "message") val message: String? = null,

    @SerialName(value = "status_id") val statusId: StatusId? = null,

    @SerialName(value = "status") val status: String? = null,

    @SerialName(value = "error_id") val errorId: Int? = null,

    @SerialName(value = "error_code") val errorCode: String? = null,

    @SerialName(value = "traceId") val traceId: String? = null,

    @SerialName(value = "http_status") val httpStatus: Int? = null

) {

    /**
     *
     *
     * Values: Error,Success
     */
    @Serializable
    enum class StatusId(val value: kotlin.String) {

        /**
         * Decoding matches the JSON text against each SerialName, and the value property holds
         * that same string for code needing it as text.
         */
        @SerialName(value = "Error") Error("Error"),

        @SerialName(value = "Success") Success("Success");

    }

}
