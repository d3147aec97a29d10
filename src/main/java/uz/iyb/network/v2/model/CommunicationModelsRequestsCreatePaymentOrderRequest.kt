/*
 * Request body pairing a payment payload with a numeric client id; neither field has a default, so
 * both are required when decoding.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunicationModelsRequestsCreatePaymentOrderRequest(
    @SerialName("payment" ) val payment  : CommunicationModelsDtoCreatePaymentDto,
    @SerialName("client_id") val clientId: Long
)
