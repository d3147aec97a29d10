/*
 * Models a JSON response envelope whose result, status, error code and message are all optional
 * and become null when their keys are absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoV1ResponseAccountsGetBudgetAccountResponse(

    @SerialName("result")
    val result: DtoAccountsAccountBranchName? = null,

    @SerialName("status")
    val status: Status? = null,

    @SerialName("error_code")
    val errorCode: String? = null,

    @SerialName("message")
    val message: String? = null
) {

    /**
     * Decoding matches the SerialName strings exactly and case-sensitively; value holds the same
     * wire string.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName(value = "Error") Error("Error"),
        @SerialName(value = "Success") Success("Success");

    }

}
