/*
 * Holds a JSON response envelope that pairs a grid result of Swift pattern entries with status and
 * error details, each field nullable and defaulting to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys come from each SerialName, mostly snake_case except traceId, so a missing key decodes to
 * null.
 */
@Serializable
data class IYBResponseOfGridGridResponseOfSwiftSwiftPatternDto (

    @SerialName(value = "result")
    val result: GridGridResponseOfSwiftSwiftPatternDto? = null,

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
         * Decoding maps the exact string "Error" to this constant.
         */
        @SerialName(value = "Error")
        Error("Error"),

        /**
         * The same holds for "Success".
         */
        @SerialName(value = "Success")
        Success("Success");
    }

}
