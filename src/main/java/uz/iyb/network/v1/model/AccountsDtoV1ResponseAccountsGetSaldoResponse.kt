/*
 * Models a saldo lookup response for kotlinx.serialization; every field defaults to null, so keys
 * missing from the JSON stay null.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AccountsDtoV1ResponseAccountsGetSaldoResponse(
    val result: DtoAccountsSaldo? = null,
    val status: Status? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    val message: String? = null,
) {
    @Serializable
    public enum class Status(
        public val `value`: String,
    ) {
        /**
         * The SerialName must match the JSON status text exactly.
         */
        @SerialName("Error")
        Error("Error"),
        @SerialName("Success")
        Success("Success"),
    }
}
