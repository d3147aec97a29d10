/*
 * Serializable response holding result, status, error code and message; each field defaults to
 * null, so a missing key decodes as null.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CertificatesDataContractsObsoleteReissueCertResponse(

    val result: Long? = null,

    val status: Status? = null,

    @SerialName("error_code")
    val errorCode: String? = null,

    val message: String? = null
) {

    @Serializable
    enum class Status(
        val value: String
    ) {
        /**
         * The wire text matches the value property exactly.
         */
        @SerialName(value = "Error")
        Error("Error"),

        @SerialName(value = "Success")
        Success("Success")
    }
}
