/*
 * Kotlinx-serializable request body pairing a required client id and application id, sent under
 * snake_case JSON keys.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CertificatesDtoRequestConfirmApplicationData (
    @SerialName("client_id")
    val clientId: Long,
    @SerialName("application_id")
    val applicationId: Long
)
