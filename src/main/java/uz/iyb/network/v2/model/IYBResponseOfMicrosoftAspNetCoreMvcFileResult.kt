package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uz.iyb.network.v2.infrastructure.OctetByteArray

/**
 * @param statusId status id
 * @param status status
 * @param errorId error id
 * @param errorCode error code
 * @param traceId trace id
 * @param httpStatus http status
 */

@Serializable

data class IYBResponseOfMicrosoftAspNetCoreMvcFileResult (

    @SerialName("result")
    val result: OctetByteArray? = null,

    @SerialName("message")
    val message: kotlin.String? = null,

    /* status id */
    @SerialName("status_id")
    val statusId: IYBResponseOfMicrosoftAspNetCoreMvcFileResult.StatusId? = null,

    /* status */
    @SerialName("status")
    val status: kotlin.String? = null,

    /* error id */
    @SerialName("error_id")
    val errorId: kotlin.Int? = null,

    /* error code */
    @SerialName("error_code")
    val errorCode: kotlin.String? = null,

    /* trace id */
    @SerialName("traceId")
    val traceId: kotlin.String? = null,

    /* http status */
    @SerialName("http_status")
    val httpStatus: kotlin.Int? = null

) {

    /**
    * status id
    * Values: Error,Success
    */

    @Serializable
    enum class StatusId(val value: kotlin.String) {
        /**
         * The SerialName, not the constant name, is the JSON text, so renaming a constant leaves
         * the wire format unchanged. Matching is case-sensitive, and value repeats the same
         * string, so change both together.
         */
        @SerialName(value = "Error") Error("Error"),
        /**
         * A status_id string other than these two fails decoding unless the Json instance is set
         * to coerce input values.
         */
        @SerialName(value = "Success") Success("Success");
    }
}
