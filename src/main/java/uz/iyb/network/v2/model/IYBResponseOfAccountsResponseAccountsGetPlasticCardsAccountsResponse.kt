/*
 * Envelope for an accounts response: a nullable result payload plus status, message, error and
 * trace fields, with snake_case JSON keys mapped by SerialName. Every field defaults to null, so
 * any missing key decodes as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class IYBResponseOfAccountsResponseAccountsGetPlasticCardsAccountsResponse(
    public val result: AccountsDtoResponseAccountsGetPlasticCardsAccountsResponse? = null,
    public val message: String? = null,
    @SerialName(value = "status_id")
    public val statusId: StatusId? = null,
    public val status: String? = null,
    @SerialName(value = "error_id")
    public val errorId: Int? = null,
    @SerialName(value = "error_code")
    public val errorCode: String? = null,
    public val traceId: String? = null,
    @SerialName(value = "http_status")
    public val httpStatus: Int? = null,
) {
    /**
     * The constants carry no SerialName, so JSON is matched by constant name, which here equals
     * each `value`.
     */
    @Serializable
    public enum class StatusId(
        public val `value`: String,
    ) {
        Error("Error"),
        Success("Success"),
    }
}
