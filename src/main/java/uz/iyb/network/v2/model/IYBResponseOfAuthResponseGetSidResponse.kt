/*
 * Models a JSON response envelope around an AuthDtoResponseGetSidResponse result; every field
 * defaults to null, so absent keys still decode, and snake_case keys map through SerialName.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfAuthResponseGetSidResponse (
    val result: AuthDtoResponseGetSidResponse? = null,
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
     * Decodes by constant name, which here matches each value string.
     */
    @Serializable
    enum class StatusId(val value: String) {
        Error("Error"),
        Success("Success")
    }
}
