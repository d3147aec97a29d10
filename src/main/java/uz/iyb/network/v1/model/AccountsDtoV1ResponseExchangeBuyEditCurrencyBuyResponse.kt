/*
 * Holds a decoded JSON reply with an optional exchange result, status, error code and message;
 * every field defaults to null, so a reply missing any key still decodes.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoV1ResponseExchangeBuyEditCurrencyBuyResponse(
    @SerialName(value = "result")
    val result: DtoExchangeCurrencyExchangeDto? = null,

    @SerialName(value = "status")
    val status: Status? = null,

    @SerialName(value = "error_code")
    val errorCode: String? = null,

    @SerialName(value = "message")
    val message: String? = null
) {
    /**
     * Only the exact strings "Error" and "Success" decode to these constants.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName(value = "Error")
        Error("Error"),

        @SerialName(value = "Success")
        Success("Success")
    }
}
