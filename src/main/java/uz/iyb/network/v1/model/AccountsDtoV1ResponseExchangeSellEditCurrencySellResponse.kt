/*
 * Models the JSON reply to a currency-sell edit request: an exchange result, a status flag, an
 * error code and a message.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization treats each key as optional.
 */
@Serializable

data class AccountsDtoV1ResponseExchangeSellEditCurrencySellResponse (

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
     * Values: Error, Success
     */

    @Serializable
    enum class Status(val value: String){

        /**
         * The serial names match the JSON text exactly, so status decodes only from the strings
         * "Error" or "Success".
         */
        @SerialName(value = "Error") Error("Error"),
        @SerialName(value = "Success") Success("Success");
    }
}
