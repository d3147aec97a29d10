/*
 * Holds one credit-info result with the status, error and trace fields of an API reply; every
 * field defaults to null, so keys missing from the JSON decode as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfCreditsCreditInfoDto(
    val result: DtoCreditsCreditInfoDto? = null,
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
    val httpStatus: Int? = null
) {
    /**
     * Entries are decoded by their names, so status_id must read exactly Error or Success.
     */
    @Serializable
    enum class StatusId(val value: String) {
        Error("Error"),
        Success("Success")
    }
}
