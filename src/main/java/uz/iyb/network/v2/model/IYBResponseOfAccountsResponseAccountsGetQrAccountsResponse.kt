/*
 * Models a JSON response envelope that wraps a QR accounts result together with status, error and
 * trace fields.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the JSON decodes as null; properties
 * without SerialName use their Kotlin names as keys.
 */
@Serializable
data class IYBResponseOfAccountsResponseAccountsGetQrAccountsResponse(
    val result: AccountsDtoResponseAccountsGetQrAccountsResponse? = null,
    val message: String? = null,
    @SerialName("status_id") val statusId: StatusId? = null,
    val status: String? = null,
    @SerialName("error_id") val errorId: Int? = null,
    @SerialName("error_code") val errorCode: String? = null,
    val traceId: String? = null,
    @SerialName("http_status") val httpStatus: Int? = null
) {
    /**
     * status_id decodes only from the exact strings "Error" and "Success"; value holds the same
     * text.
     */
    @Serializable
    enum class StatusId(val value: String) {
        @SerialName("Error")
        Error("Error"),

        @SerialName("Success")
        Success("Success")
    }
}
