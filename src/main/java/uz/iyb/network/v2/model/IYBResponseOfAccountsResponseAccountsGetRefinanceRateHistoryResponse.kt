/*
 * Holds the JSON envelope of an accounts refinance rate history reply: a result payload alongside
 * message, status, error and trace fields, with snake_case keys mapped through SerialName.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a reply missing any key still decodes.
 */
@Serializable

data class IYBResponseOfAccountsResponseAccountsGetRefinanceRateHistoryResponse (

    val result: AccountsDtoResponseAccountsGetRefinanceRateHistoryResponse? = null,

    val message: kotlin.String? = null,

    @SerialName(value = "status_id")
    val statusId: IYBResponseOfAccountsResponseAccountsGetRefinanceRateHistoryResponse.StatusId? = null,

    val status: kotlin.String? = null,

    @SerialName(value = "error_id")
    val errorId: kotlin.Int? = null,

    @SerialName(value = "error_code")
    val errorCode: kotlin.String? = null,

    val traceId: kotlin.String? = null,

    @SerialName(value = "http_status")
    val httpStatus: kotlin.Int? = null

) {

    /**
     * Values: Error,Success
     */
    @Serializable
    enum class StatusId(val value: kotlin.String) {
        /**
         * Each SerialName matches its value string, so the wire text and value agree.
         */
        @SerialName(value = "Error") Error("Error"),
        @SerialName(value = "Success") Success("Success");
    }

}
