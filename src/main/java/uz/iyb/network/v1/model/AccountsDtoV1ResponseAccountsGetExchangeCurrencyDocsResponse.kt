/*
 * Models a JSON response carrying a list of exchange-currency documents with status and error
 * fields; every property is nullable and defaults to null, so missing keys still decode.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountsDtoV1ResponseAccountsGetExchangeCurrencyDocsResponse(

    @SerialName("result")
    val result: List<DtoExchangeCurrencyExchangeDto>? = null,

    @SerialName("status")
    val status: Status? = null,

    @SerialName("error_code")
    val errorCode: String? = null,

    @SerialName("message")
    val message: String? = null,

    ) {
    /**
     * JSON status text maps to a constant through its SerialName, while value holds the same
     * string for code that needs it.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName(value = "Error")
        Error("Error"),

        @SerialName(value = "Success")
        Success("Success"),
    }
}
