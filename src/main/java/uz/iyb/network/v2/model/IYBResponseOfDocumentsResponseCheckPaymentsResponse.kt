/*
 * Models a response envelope around a check-payments documents result, with message, status, error
 * and trace fields; every property defaults to null, so missing JSON keys still decode.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfDocumentsResponseCheckPaymentsResponse(
    val result: DocumentsDtoResponseCheckPaymentsResponse? = null,
    val message: String? = null,
    @SerialName("status_id")
    val statusId: StatusId? = null,
    val status: String? = null,
    @SerialName("error_id")
    val errorId: Int? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    val traceId: String? = null,
    @SerialName("http_status")
    val httpStatus: Int? = null,
) {
    /**
     * Decoded from "status_id" by constant name, which here matches each value string.
     */
    @Serializable
    enum class StatusId(val value: String) {
        Error("Error"),
        Success("Success")
    }
}
