/*
 * Describes a serializable response that carries a list of DtoAccountsQrPlasticCardAccount
 * entries, a status, an error code read from the "error_code" key, and a message.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload that lacks any key still decodes.
 */
@Serializable
data class AccountsDtoV1ResponseAccountsGetQrAccountsResponse (
    val result: List<DtoAccountsQrPlasticCardAccount>? = null,
    val status: Status? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    val message: String? = null
) {

    @Serializable
    @Suppress("ENUM_ENTRY_NAME_CASE")
    enum class Status(val value: String) {
        Error("Error"),
        Success("Success")
    }

}
