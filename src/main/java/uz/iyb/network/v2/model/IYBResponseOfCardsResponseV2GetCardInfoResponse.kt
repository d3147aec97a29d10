/*
 * Envelope around the card-info result; status is a free string beside the status_id enum, and
 * error_id and http_status are Int.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfCardsResponseV2GetCardInfoResponse(
    val result: CardsDtoResponseV2GetCardInfoResponse? = null,
    val message: String? = null,
    @SerialName("status_id")
    val statusId: StatusId? = null,
    val status: String? = null,
    @SerialName("error_id")
    val errorId: Int? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    val traceId: String? = null,
    @SerialName("http_status")
    val httpStatus: Int? = null,
) {
    /**
     * Only Error and Success decode; under JSON_DEFAULT any other status_id makes the whole
     * envelope fail.
     */
    @Serializable
    enum class StatusId(val value: String) {
        @SerialName("Error")
        Error("Error"),
        @SerialName("Success")
        Success("Success"),
    }
}
