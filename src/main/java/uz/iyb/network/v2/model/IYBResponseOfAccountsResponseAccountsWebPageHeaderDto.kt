/*
 * Decodes a JSON response envelope whose "result" holds an
 * AccountsDtoResponseAccountsWebPageHeaderDto, alongside status, message and error fields mapped
 * from snake_case keys. Every property defaults to null, so a missing key decodes as null instead
 * of failing.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfAccountsResponseAccountsWebPageHeaderDto(

    @SerialName(value = "result")
    val result: AccountsDtoResponseAccountsWebPageHeaderDto? = null,

    @SerialName(value = "message")
    val message: kotlin.String? = null,

    @SerialName(value = "status_id")
    val statusId: StatusId? = null,

    @SerialName(value = "status")
    val status: kotlin.String? = null,

    @SerialName(value = "error_id")
    val errorId: kotlin.Int? = null,

    @SerialName(value = "error_code")
    val errorCode: kotlin.String? = null,

    @SerialName(value = "traceId")
    val traceId: kotlin.String? = null,

    @SerialName(value = "http_status")
    val httpStatus: kotlin.Int? = null

) {

    /**
     * Values: Error,Success
     */
    @Serializable
    enum class StatusId(val value: kotlin.String){ 

        /**
         * With default Json settings, a status_id string matching neither constant fails decoding.
         */
        @SerialName(value = "Error") Error("Error"),
        @SerialName(value = "Success") Success("Success");
    }

}
