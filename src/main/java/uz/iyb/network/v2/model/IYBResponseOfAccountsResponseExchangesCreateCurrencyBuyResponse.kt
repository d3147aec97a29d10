/*
 * Wraps a currency-buy exchange response. kotlinx.serialization maps the snake_case JSON keys to
 * these properties, except traceId, which keeps its own name. Each field defaults to null, so
 * absent keys decode as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfAccountsResponseExchangesCreateCurrencyBuyResponse (

    val result: AccountsDtoResponseExchangesCreateCurrencyBuyResponse? = null,

    val message: String? = null,

    @SerialName("status_id")
    val statusId: StatusId? = null,

    val status: String? = null,

    @SerialName("error_id")
    val errorId: Int? = null,

    @SerialName("error_code")
    val errorCode: String? = null,

    val traceId: String? = null,

    @SerialName("http_status")
    val httpStatus: Int? = null

){

    /**
     * Each constant's serial name equals its value, so the JSON text and value match.
     */
    @Serializable
    enum class StatusId(val value: String) {
        @SerialName("Error") Error("Error"),
        @SerialName("Success") Success("Success");
    }
}
