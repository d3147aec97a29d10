/*
 * Models a kotlinx.serialization response wrapper for a card issue status, with every field
 * nullable and defaulting to null so absent JSON keys still decode, and snake_case keys mapped to
 * camelCase properties.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfCardsResponseV2CardIssueStatusResponse(
    val result: uz.iyb.network.v2.model.CardsDtoResponseV2CardIssueStatusResponse? = null,
    val message: String? = null,
    @SerialName("status_id") val statusId: StatusId? = null,
    val status: String? = null,
    @SerialName("error_id") val errorId: Int? = null,
    @SerialName("error_code") val errorCode: String? = null,
    val traceId: String? = null,
    @SerialName("http_status") val httpStatus: Int? = null
) {
    /**
     * Each constant's value repeats its serial name, so code reading value gets the same text that
     * appears on the wire.
     */
    @Serializable
    public enum class StatusId(public val value: String) {
        @SerialName(value = "Error")
        Error("Error"),
        @SerialName(value = "Success")
        Success("Success")
    }
}
