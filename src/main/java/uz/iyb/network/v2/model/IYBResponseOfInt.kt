/*
 * Models a JSON response envelope holding an optional integer result plus status, error and
 * tracing fields, read and written through kotlinx.serialization. Every property is nullable with
 * a null default, so a key absent from the JSON leaves its field null. The nested enum maps the
 * status_id string onto one of two constants.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * IYBResponseOf<int>
 *
 * @param result
 * @param statusId
 * @param message
 * @param errorId
 * @param errorCode
 * @param traceId
 * @param httpStatus
 * @param status
 */
@Serializable

data class IYBResponseOfInt (

    @SerialName(value = "result") val result: kotlin.Int? = null,

    @SerialName(value = "message") val message: kotlin.String? = null,

    @SerialName(value = "status_id") val statusId: StatusId? = null,

    @SerialName(value = "status") val status: kotlin.String? = null,

    @SerialName(value = "error_id") val errorId: kotlin.Int? = null,

    @SerialName(value = "error_code") val errorCode: kotlin.String? = null,

    @SerialName(value = "traceId") val traceId: kotlin.String? = null,

    @SerialName(value = "http_status") val httpStatus: kotlin.Int? = null

) {

    /**
    * Values: Error,Success
    */
    @Serializable

    enum class StatusId(val value: kotlin.String) {
        /**
         * SerialName fixes the exact JSON text matched when decoding, while value keeps the same
         * text for use in code.
         */
        @SerialName(value = "Error") Error("Error"),
        /**
         * A status_id string that matches neither name makes decoding throw instead of giving
         * null.
         */
        @SerialName(value = "Success") Success("Success");
    }
}
