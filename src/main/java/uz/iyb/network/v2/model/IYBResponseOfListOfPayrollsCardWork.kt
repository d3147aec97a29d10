/*
 * Models a JSON response envelope holding an optional list of DtoPayrollsCardWork results plus
 * status, error and trace details, with SerialName mapping snake_case keys to properties.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the JSON decode as null.
 */
@Serializable
public data class IYBResponseOfListOfPayrollsCardWork(

    @SerialName(value = "result")
    val result: List<DtoPayrollsCardWork>? = null,

    @SerialName(value = "message")
    val message: String? = null,

    @SerialName(value = "status_id")
    val statusId: StatusId? = null,

    @SerialName(value = "status")
    val status: String? = null,

    @SerialName(value = "error_id")
    val errorId: Int? = null,

    @SerialName(value = "error_code")
    val errorCode: String? = null,

    @SerialName(value = "traceId")
    val traceId: String? = null,

    @SerialName(value = "http_status")
    val httpStatus: Int? = null
) {

    /**
     *
     * Values: Error,Success
     */
    @Serializable
    public enum class StatusId(public val value: kotlin.String) {
        /**
         * SerialName maps the JSON strings "Error" and "Success" to these constants, and value
         * keeps the same text.
         */
        @SerialName(value = "Error") Error("Error"),
        @SerialName(value = "Success") Success("Success");
    }
}
