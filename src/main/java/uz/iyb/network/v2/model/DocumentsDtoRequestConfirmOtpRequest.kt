/*
 * Serializable request body that pairs client_id and document_uniq with an otp string; each field
 * is nullable and defaults to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDtoRequestConfirmOtpRequest(
    @SerialName("client_id")
    val clientId: Long? = null,
    @SerialName("document_uniq")
    val documentUniq: String? = null,
    @SerialName("otp")
    val otp: String? = null
)
