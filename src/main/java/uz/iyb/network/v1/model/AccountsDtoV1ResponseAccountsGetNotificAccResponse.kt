/*
 * Serializable response envelope with an optional notification-account result, a status, a message
 * and an error code read from the "error_code" key; each field defaults to null when absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoV1ResponseAccountsGetNotificAccResponse(
    val result: DtoAccountsNotificAccountDto? = null,
    val status: Status? = null,

    @SerialName("error_code")
    val errorCode: String? = null,

    val message: String? = null
) {
    @Serializable
    enum class Status(val value: String) {
        @SerialName(value = "Error") Error("Error"),
        @SerialName(value = "Success") Success("Success");
    }
}
