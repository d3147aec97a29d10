/*
 * Models the JSON reply of an account check: a short account result, a status, an error code and a
 * message, each null when its key is absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoV1ResponseAccountsCheckAccountResponse(
    val result: DtoAccountsBankAccountShort? = null,
    val status: Status? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    val message: String? = null
) {
    /**
     * Each constant decodes from its exact JSON string, which value repeats for use in code.
     */
    @Serializable
    enum class Status(val value: String) {

        @SerialName("Error")
        Error("Error"),

        @SerialName("Success")
        Success("Success")
    }
}
