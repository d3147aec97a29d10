package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response DTO holding the swift patterns.
 *
 * @param result A list of the swift patterns
 */
@Serializable
data class PatternsDataContractsObsoleteGetSwiftPatternsResponse(
    val result: List<DtoSwiftSwiftPatternDto>? = null,
    val status: Status? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    val message: String? = null,
) {
    /**
     * Decoding fails on any status string other than these two; value must match each SerialName.
     */
    @Serializable
    enum class Status(val value: String) {
        /**
         * SerialName fixes the JSON text, so renaming constants keeps the wire format.
         */
        @SerialName("Error")
        Error("Error"),
        @SerialName("Success")
        Success("Success"),
    }
}
