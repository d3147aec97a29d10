/*
 * Models a JSON response envelope that wraps an account-notification result with status and error
 * details for kotlinx.serialization. Every field is nullable and defaults to null, so keys absent
 * from the payload decode as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class IYBResponseOfAccountsResponseAccountsSetNotificAccResponse(
    public val result: AccountsDtoResponseAccountsSetNotificAccResponse? = null,
    public val message: String? = null,
    @SerialName("status_id")
    public val statusId: StatusId? = null,
    public val status: String? = null,
    @SerialName("error_id")
    public val errorId: Int? = null,
    @SerialName("error_code")
    public val errorCode: String? = null,
    @SerialName("traceId")
    public val traceId: String? = null,
    @SerialName("http_status")
    public val httpStatus: Int? = null,
) {
    /**
     * Constant names match their value strings, such as Success.
     */
    @Serializable
    public enum class StatusId(
        public val `value`: String,
    ) {
        Error("Error"),
        Success("Success"),
    }
}
