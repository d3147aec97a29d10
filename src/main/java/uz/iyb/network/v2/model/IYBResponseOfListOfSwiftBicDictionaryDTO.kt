package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so keys absent from the JSON decode as null;
 * traceId has no SerialName and uses its property name as the key.
 */
@Serializable
data class IYBResponseOfListOfSwiftBicDictionaryDTO(
    val result: List<SwiftDtoBicDictionaryDTO>? = null,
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
     * Constants are decoded by their names, which match their value strings.
     */
    @Serializable
    enum class StatusId(val value: String) {
        Error("Error"),
        Success("Success"),
    }
}
