/*
 * JSON envelope for a plastic-card response, with the card payload under "result" beside status,
 * error and trace fields.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All properties default to null, so absent JSON keys decode as null.
 */
@Serializable
data class IYBResponseOfCardsResponseV2PlasticCardResponse(

    @SerialName("result")
    val result: CardsDtoResponseV2PlasticCardResponse? = null,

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
     * Constants decode by name, which equals each value string.
     */
    @Serializable
    enum class StatusId(val value: String) {
        Error("Error"),
        Success("Success")
    }
}
