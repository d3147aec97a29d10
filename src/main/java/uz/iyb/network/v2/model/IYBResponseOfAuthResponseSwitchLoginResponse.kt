/*
 * Models a response envelope holding an optional switch-login result plus status, message, error
 * and trace fields, mapping snake_case JSON keys through SerialName.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the payload decode as null.
 */
@Serializable
data class IYBResponseOfAuthResponseSwitchLoginResponse(
    val result: AuthDtoResponseSwitchLoginResponse? = null,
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
     * By default the serializer matches entries by name, which here equals each value string.
     */
    @Serializable
    enum class StatusId(val value: String) {
        Error("Error"),
        Success("Success")
    }
}
