/*
 * Decodes a JSON response envelope carrying an auth user-data result plus status, error and trace
 * fields.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so absent JSON keys decode as null instead of failing.
 */
@Serializable
data class IYBResponseOfAuthResponseUserDataResponse(

    @SerialName("result")
    val result: AuthDtoResponseUserDataResponse? = null,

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
    @Serializable
    enum class StatusId(val value: String) {

        @SerialName(value = "Error")
        Error("Error"),

        @SerialName(value = "Success")
        Success("Success")
    }
}
