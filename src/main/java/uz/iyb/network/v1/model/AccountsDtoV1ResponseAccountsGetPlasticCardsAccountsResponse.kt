/*
 * Serializable response envelope for kotlinx.serialization, holding an optional list of plastic
 * card accounts, a status, an error code and a message; every field defaults to null, so missing
 * keys decode without error.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AccountsDtoV1ResponseAccountsGetPlasticCardsAccountsResponse(
    @SerialName(value = "result")
    public val result: List<DtoAccountsPlasticCardAccount>? = null,
    @SerialName(value = "status")
    public val status: Status? = null,
    @SerialName(value = "error_code")
    public val errorCode: String? = null,
    @SerialName(value = "message")
    public val message: String? = null,
) {
    /**
     * Decoding uses the SerialName strings, and a status outside these two normally fails.
     */
    @Serializable
    public enum class Status(
        public val `value`: String,
    ) {
        @SerialName(value = "Error")
        Error("Error"),
        @SerialName(value = "Success")
        Success("Success"),
    }
}
