/*
 * Serializable request body whose only field, an optional client identifier, is sent under the
 * JSON key client_id.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DocumentsRequestsV2GetIbkDocumentsRequestToken(
  @SerialName("client_id")
  public val clientId: Long? = null,
)
