/*
 * Models a kotlinx.serialization response envelope around a real-card query result, with status,
 * error and trace fields; every field defaults to null, so absent JSON keys decode without
 * failing.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class IYBResponseOfCardsResponseV2QueryRealCardResponse(
    val result: CardsDtoResponseV2QueryRealCardResponse? = null,
    val message: String? = null,
    @SerialName(value = "status_id") val statusId: StatusId? = null,
    val status: String? = null,
    @SerialName(value = "error_id") val errorId: Int? = null,
    @SerialName(value = "error_code") val errorCode: String? = null,
    @SerialName(value = "traceId") val traceId: String? = null,
    @SerialName(value = "http_status") val httpStatus: Int? = null,
) {
    /**
     * The serializer matches status_id against the constant names, Error or Success, not the value
     * property.
     */
    @Serializable
    public enum class StatusId(public val `value`: String) {
        Error("Error"),
        Success("Success"),
    }
}
