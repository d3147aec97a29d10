/*
 * Holds a decoded response envelope around a card-issue result, with status, error and trace
 * details.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a body missing any key still decodes, and snake_case keys map
 * through SerialName.
 */
@Serializable
data class IYBResponseOfCardsResponseV2CardIssueResponse(
    val result: CardsDtoResponseV2CardIssueResponse? = null,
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
    val httpStatus: Int? = null
) {
    /**
     * Serialized by constant name, which matches value here.
     */
    @Serializable
    enum class StatusId(val value: String) {
        Error("Error"),
        Success("Success");
    }
}
