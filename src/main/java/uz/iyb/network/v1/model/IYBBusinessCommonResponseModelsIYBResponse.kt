/*
 * Models a JSON response envelope for kotlinx.serialization; every field defaults to null, so a
 * body that lacks any key still decodes.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBBusinessCommonResponseModelsIYBResponse(
    val message: String? = null,
    @SerialName("status_id") val statusId: StatusId? = null,
    val status: String? = null,
    @SerialName("error_id") val errorId: Int? = null,
    @SerialName("error_code") val errorCode: String? = null,
    val traceId: String? = null,
    @SerialName("http_status") val httpStatus:Int? = null
) {
    @Serializable
    enum class StatusId(val value: String) {
        /**
         * The serial names are the exact text read from status_id, and value repeats that text for
         * use in code.
         */
        @SerialName("Error") Error("Error"),
        @SerialName("Success") Success("Success")
    }
}
