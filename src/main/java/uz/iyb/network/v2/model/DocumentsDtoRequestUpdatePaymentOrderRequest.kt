/*
 * Serializable request body that pairs a client id, sent under the JSON key "client_id", with a
 * payment object sent under "payment".
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DocumentsDtoRequestUpdatePaymentOrderRequest(
  @SerialName("client_id") public val clientId: Long,
  public val payment: DtoDocumentsPaymentDtoUpdatePaymentDto,
)
