/*
 * Decodes a JSON response holding optional currency purchase accounts, a status, error code and
 * message; every field defaults to null, so absent keys decode as null.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoV1ResponseAccountsGetCurrencyPurchaseAccountResponse(
    val result: List<DtoAccountsCurPurAccount>? = null,
    val status: Status? = null,
    @SerialName(value = "error_code")
    val errorCode: String? = null,
    val message: String? = null
) {
    @Serializable
    enum class Status(val value: String) {
        /**
         * SerialName sets the exact JSON text each constant matches.
         */
        @SerialName(value = "Error")
        Error("Error"),
        @SerialName(value = "Success")
        Success("Success")
    }
}
