/*
 * Serializable request body pairing a required client_id, which must be present when decoding,
 * with an optional search filter and optional pagination grid parameters.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DocumentsRequestsV2GetK1RequestToken(
  @SerialName("client_id")
  public val clientId: Long,
  @SerialName("search_filter")
  public val searchFilter: DtoDocumentsSearchFilterK1? = null,
  @SerialName("pagination")
  public val pagination: IYBBusinessCommonResponseModelsGridGridParameters? = null,
)
