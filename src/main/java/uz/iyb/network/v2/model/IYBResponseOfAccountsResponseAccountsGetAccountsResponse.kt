/*
 * A serializable response envelope that pairs an optional accounts result with status, message,
 * error and trace fields; every property defaults to null, so JSON with missing keys still
 * decodes.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfAccountsResponseAccountsGetAccountsResponse(

    @SerialName("result")
    val result: AccountsDtoResponseAccountsGetAccountsResponse? = null,

    @SerialName("message")
    val message: String? = null,

    @SerialName("status_id")
    val statusId: StatusId? = null,

    @SerialName("status")
    val status: String? = null,

    @SerialName("error_id")
    val errorId: Int? = null,

    @SerialName("error_code")
    val errorCode: String? = null,

    @SerialName("traceId")
    val traceId: String? = null,

    @SerialName("http_status")
    val httpStatus: Int? = null,

    ) {

    /**
     * Decoding matches the JSON value exactly against the "Error" and "Success" names; any other
     * string fails unless the Json instance is set to coerce input values.
     */
    @Serializable
    enum class StatusId(val value: kotlin.String) {

        @SerialName("Error")
        Error("Error"),

        @SerialName("Success")
        Success("Success");
    }
}
