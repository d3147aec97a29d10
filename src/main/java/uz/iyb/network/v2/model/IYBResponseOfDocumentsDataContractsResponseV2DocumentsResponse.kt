/*
 * Models a response envelope decoded with kotlinx.serialization: a documents result plus status,
 * error and trace fields, all nullable and defaulting to null, so keys missing from the JSON stay
 * null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfDocumentsDataContractsResponseV2DocumentsResponse(val result: DocumentsDataContractsResponseV2DocumentsResponse? = null, val message: String? = null, @SerialName(value = "status_id") val statusId: StatusId? = null, val status: String? = null, @SerialName(value = "error_id") val errorId: Int? = null, @SerialName(value = "error_code") val errorCode: String? = null, val traceId: String? = null, @SerialName(value = "http_status") val httpStatus: Int? = null) {
  
  /**
   * For status_id, only the exact strings "Error" and "Success" map to these constants; value
   * repeats the same text for code needing the raw string.
   */
  @Serializable
  enum class StatusId(val value: String) {
    @SerialName(value = "Error") Error("Error"),
    @SerialName(value = "Success") Success("Success"),
  }
}
