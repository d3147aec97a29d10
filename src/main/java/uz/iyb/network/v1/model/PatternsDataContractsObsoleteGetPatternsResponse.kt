/*
 * Models a patterns response: an optional list of pattern DTOs with status, error code and
 * message, each nullable and null when the JSON omits it.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PatternsDataContractsObsoleteGetPatternsResponse(
    @SerialName(value = "result")
    val result: List<DtoPatternsPatternDto>? = null,
    @SerialName(value = "status")
    val status: Status? = null,
    @SerialName(value = "error_code")
    val errorCode: String? = null,
    @SerialName(value = "message")
    val message: String? = null,
) {
    /**
     * Status decodes only from the exact strings in the SerialName annotations; value repeats that
     * text for use outside serialization.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName(value = "Error")
        Error(value = "Error"),
        @SerialName(value = "Success")
        Success(value = "Success"),
    }
}
