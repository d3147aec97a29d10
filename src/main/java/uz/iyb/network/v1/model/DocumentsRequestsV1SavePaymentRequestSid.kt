/*
 * Serializable request carrying a sid, a payment and a client id serialized under the key
 * client_id.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsRequestsV1SavePaymentRequestSid(
	@SerialName("client_id") val clientId: Long,
	val payment: DtoDocumentsPayment,
	val sid: String
)
