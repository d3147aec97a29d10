/*
 * Wraps an optional DtoAccountsNotificAccountDto result in a status and error envelope for
 * kotlinx.serialization; snake_case JSON keys map to camelCase properties, and every field
 * defaults to null, so missing keys decode as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfAccountsNotificAccountDto(
    val result: DtoAccountsNotificAccountDto? = null,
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

    @Serializable
    enum class StatusId(val value: String) {
        @SerialName("Error")
        Error("Error"),

        @SerialName("Success")
        Success("Success")
    }
}
