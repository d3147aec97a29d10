/*
 * Decodes a kotlinx.serialization response carrying a Boolean result with status and error
 * details; every field is nullable and defaults to null, so missing keys decode as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfBool(
    val result: Boolean? = null,
    val message: String? = null,
    @SerialName("status_id") val statusId: StatusId? = null,
    val status: String? = null,
    @SerialName("error_id") val errorId: Int? = null,
    @SerialName("error_code") val errorCode: String? = null,
    val traceId: String? = null,
    @SerialName("http_status") val httpStatus: Int? = null,
) {
    /**
     * Serialized by constant name, so JSON must read exactly Error or Success; value isn't
     * consulted.
     */
    @Serializable
    enum class StatusId(val value: String) {
        Error("Error"),
        Success("Success")
    }
}
