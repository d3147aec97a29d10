/*
 * Holds a decoded response with an optional list of account-branch entries, a status, an error
 * code and a message, and every field defaults to null when its JSON key is absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoV1ResponseAccountsGetSalaryUpiAccountsResponse(
    @SerialName("result")
    val result: List<DtoAccountsAccountBranch>? = null,
    @SerialName("status")
    val status: Status? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    @SerialName("message")
    val message: String? = null
) {
    /**
     * Each constant is mapped to the exact JSON string given in its SerialName.
     */
    @Serializable
    enum class Status(val value: String) {

        @SerialName("Error")
        Error("Error"),

        @SerialName("Success")
        Success("Success"),
    }

}
