/*
 * Wraps a currency-purchase account result in a serializable envelope with status, error and trace
 * fields; every field defaults to null, so missing JSON keys still decode.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class IYBResponseOfAccountsResponseAccountsGetCurrencyPurchaseAccountResponse(
    public val result: AccountsDtoResponseAccountsGetCurrencyPurchaseAccountResponse? = null,
    public val message: String? = null,
    @SerialName("status_id")
    public val statusId: StatusId? = null,
    public val status: String? = null,
    @SerialName("error_id")
    public val errorId: Int? = null,
    @SerialName("error_code")
    public val errorCode: String? = null,
    public val traceId: String? = null,
    @SerialName("http_status")
    public val httpStatus: Int? = null,
) {
    /**
     * Decoded by constant name, which matches each value string; other status_id text fails
     * decoding unless the Json instance coerces input values.
     */
    @Serializable
    public enum class StatusId(
        public val `value`: String,
    ) {
        Error("Error"),
        Success("Success"),
    }
}
