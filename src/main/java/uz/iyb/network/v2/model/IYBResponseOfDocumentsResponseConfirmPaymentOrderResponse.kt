/*
 * Models the JSON envelope of a payment order confirmation reply: an optional result plus status
 * and error fields, all nullable with null defaults so missing keys still decode.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfDocumentsResponseConfirmPaymentOrderResponse(
    val result: DocumentsDtoResponseConfirmPaymentOrderResponse? = null,
    val message: String? = null,
    @SerialName(value = "status_id")
    val statusId: StatusId? = null,
    val status: String? = null,
    @SerialName(value = "error_id")
    val errorId: Int? = null,
    @SerialName(value = "error_code")
    val errorCode: String? = null,
    val traceId: String? = null,
    @SerialName(value = "http_status")
    val httpStatus: Int? = null
) {
    /**
     * Values: Error,Success
     */
    @Serializable
    enum class StatusId(val value: String) {
        @SerialName(value = "Error") Error("Error"),
        @SerialName(value = "Success") Success("Success")
    }
}
