/*
 * Models the response envelope for creating a currency sell exchange, decoded with
 * kotlinx.serialization; every field defaults to null so absent keys still decode, and SerialName
 * maps snake_case keys to properties.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfAccountsResponseExchangesCreateCurrencySellResponse(
    val result: AccountsDtoResponseExchangesCreateCurrencySellResponse? = null,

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
    val httpStatus: Int? = null,
) {
    /**
     * Status values are read and written by their SerialName strings, which the value property
     * repeats.
     */
    @Serializable
    enum class StatusId(val value: String) {
        @SerialName("Error") Error("Error"),
        @SerialName("Success") Success("Success");
    }
}
