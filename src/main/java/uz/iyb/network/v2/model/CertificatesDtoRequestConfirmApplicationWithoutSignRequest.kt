/*
 * Kotlinx-serializable request body with client id, application id and password, all nullable and
 * defaulting to null; password uses its property name as its JSON key.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CertificatesDtoRequestConfirmApplicationWithoutSignRequest (
    @SerialName("client_id")
    val clientId: Long? = null,

    @SerialName("application_id")
    val applicationId: Long? = null,

    val password: String? = null
)
