/*
 * Serializable request that requires only sid; client id and payment default to null when missing
 * from the input.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsRequestsV1SaveZpPaymentHumoRequestSid(
	val sid: String,
	@SerialName("client_id") val clientId: Long? = null,
	val payment: DtoDocumentsZpPayment? = null
)
