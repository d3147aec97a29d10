/*
 * Models a serializable response envelope: an optional grid result plus status, error and trace
 * fields, each nullable with a null default so missing JSON keys still decode.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Represents IYB response with result. */
@Serializable
data class IYBResponseOfGridGridResponseOfYeisvoContract(
    val result: GridGridResponseOfYeisvoContract? = null,
    val message: String? = null,
    @SerialName("status_id") val statusId: StatusId? = null,
    val status: String? = null,
    @SerialName("error_id") val errorId: Int? = null,
    @SerialName("error_code") val errorCode: String? = null,
    val traceId: String? = null,
    @SerialName("http_status") val httpStatus: Int? = null
) {
    /** Status of the operation. */
    @Serializable
    enum class StatusId(val value: String) {
        /**
         * The serializer matches constants by name rather than by value; the two agree here, so
         * renaming a constant changes the status_id text it accepts.
         */
        Error("Error"),
        Success("Success")
    }
}
