/*
 * Describes the JSON envelope around an accounts result, decoded with kotlinx.serialization: the
 * payload sits in result, while the status, error and trace fields report the outcome.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the JSON decodes as null instead of
 * failing.
 */
@Serializable
data class IYBResponseOfAccountsResponseAccountsGetZpAccountsResponse (

    @SerialName("result")
    val result : AccountsDtoResponseAccountsGetZpAccountsResponse? = null,

    @SerialName("message")
    val message : String? = null,

    @SerialName("status_id")
    val statusId : StatusId? = null,

    @SerialName("status")
    val status : String? = null,

    @SerialName("error_id")
    val errorId : Int? = null,

    @SerialName("error_code")
    val errorCode : String? = null,

    @SerialName("traceId")
    val traceId : String? = null,

    @SerialName("http_status")
    val httpStatus : Int? = null

){
    /**
     *
     *
     * Values: Error,Success
    */

    @Serializable
    enum class StatusId(val value: String) {

        /**
         * SerialName fixes the exact wire text, so status_id decodes only from "Error" or
         * "Success", and value repeats that text for use in code.
         */
        @SerialName(value = "Error") Error("Error"),
        @SerialName(value = "Success") Success("Success");
    }
}
