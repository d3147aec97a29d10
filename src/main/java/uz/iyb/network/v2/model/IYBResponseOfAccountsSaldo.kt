/*
 * Decodes a JSON reply that carries a DtoAccountsSaldo result with status, error and trace fields;
 * every property defaults to null, so a reply missing any key still decodes.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfAccountsSaldo(
    val result: DtoAccountsSaldo? = null,
    val message: String? = null,
    @SerialName("status_id") val statusId: StatusId? = null,
    val status: String? = null,
    @SerialName("error_id") val errorId: Int? = null,
    @SerialName("error_code") val errorCode: String? = null,
    val traceId: String? = null,
    @SerialName("http_status") val httpStatus: Int? = null,
) {
    /**
     * Only the exact strings "Error" and "Success" decode, and any other status string fails under
     * default Json settings.
     */
    @Serializable
    enum class StatusId(val value: String) {
        @SerialName("Error")
        Error("Error"),

        @SerialName("Success")
        Success("Success"),
    }
}
