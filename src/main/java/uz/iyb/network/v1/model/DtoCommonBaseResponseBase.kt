/*
 * Carries a response's shared status, error code and message, each null when absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoCommonBaseResponseBase(
    val status: Status? = null,
    @SerialName("error_code")
    val errorCode: String? = null,
    val message: String? = null,
) {
    /**
     * Decoding accepts only the exact strings Error and Success.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName("Error") Error("Error"),
        @SerialName("Success") Success("Success");
    }
}
