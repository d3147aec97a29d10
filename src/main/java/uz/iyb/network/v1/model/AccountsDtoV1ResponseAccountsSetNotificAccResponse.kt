/*
 * Decodes the JSON reply to a request that sets an account notification; every field defaults to
 * null, so missing keys still decode.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoV1ResponseAccountsSetNotificAccResponse (

    val result: AccountsDtoV1ResponseAccountsSetNotificAccResponseSetNotificAccResult? = null,

    val status: Status? = null,

    @SerialName("error_code")
    val errorCode: String? = null,

    val message: String? = null

) {

    /**
     * Decoding matches the constant names, which here equal each value string.
     */
    @Serializable
    enum class Status(val value: String) {

        Error("Error"),

        Success("Success");

    }

}
