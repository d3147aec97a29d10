/*
 * Models the JSON envelope around a get-sign result, which carries the payload plus status,
 * message, error and trace fields.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a response missing any key still decodes.
 */
@Serializable
data class IYBResponseOfDocumentsDataContractsResponseV2GetSignResponse(

    @SerialName(value = "result") val result: DocumentsDataContractsResponseV2GetSignResponse? = null,

    @SerialName(value = "message") val message: String? = null,

    @SerialName(value = "status_id") val statusId: StatusId? = null,

    @SerialName(value = "status") val status: String? = null,

    @SerialName(value = "error_id") val errorId: Int? = null,

    @SerialName(value = "error_code") val errorCode: String? = null,

    @SerialName(value = "traceId") val traceId: String? = null,

    @SerialName(value = "http_status") val httpStatus: Int? = null,


    ) {

    /**
     * With default Json settings, status_id decodes only the exact strings "Error" or "Success";
     * any other value fails decoding.
     */
    @Serializable
    enum class StatusId(val value: String) {

        @SerialName(value = "Error") Error("Error"),

        @SerialName(value = "Success") Success("Success");
    }
}
