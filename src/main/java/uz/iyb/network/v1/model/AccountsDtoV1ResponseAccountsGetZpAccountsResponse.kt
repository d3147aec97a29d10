/*
 * Models a JSON response with an optional list of account-branch results, a Success or Error
 * status, an error code read from the key error_code, and a message, all defaulting to null.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoV1ResponseAccountsGetZpAccountsResponse(
    val result: List<DtoAccountsAccountBranch>? = null,
    val status: Status? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    val message: String? = null
) {
    @Serializable
    enum class Status(val value: String) {
        /**
         * Each SerialName gives the exact JSON text that decodes to this constant, so a status
         * string that matches neither value cannot decode to either.
         */
        @SerialName("Error")
        Error("Error"),
        @SerialName("Success")
        Success("Success");
    }
}
