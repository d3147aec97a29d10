/*
 * Models a response envelope for creating a payment order, decoded from JSON with
 * kotlinx.serialization, pairing an optional result with status, error and trace fields.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON body that leaves out any key still decodes.
 */
@Serializable
data class IYBResponseOfDocumentsResponseCreatePaymentOrderResponse(

    @SerialName("result")
    val result: DocumentsDtoResponseCreatePaymentOrderResponse? = null,

    @SerialName("message")
    val message: String? = null,

    @SerialName("status_id")
    val statusId: StatusId? = null,

    @SerialName("status")
    val status: String? = null,

    @SerialName("error_id")
    val errorId: Int? = null,

    @SerialName("error_code")
    val errorCode: String? = null,

    @SerialName("traceId")
    val traceId: String? = null,

    @SerialName("http_status")
    val httpStatus: Int? = null

) {
    /**
     * status_id text matches a constant through its SerialName, case-sensitively; value holds the
     * same string.
     */
    @Serializable
    enum class StatusId(val value: String) {

        @SerialName("Error")
        Error("Error"),

        @SerialName("Success")
        Success("Success")
    }
}
