/*
 * Wraps a generated-file documents result with message, status, error and trace fields. Every
 * field is nullable and defaults to null, so a payload missing any key still decodes.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfDocumentsResponseFileGeneratedResponse (

  @SerialName("result") val result : DocumentsDtoResponseFileGeneratedResponse? = null,
  @SerialName("message") val message : String? = null,
  @SerialName("status_id") val statusId : StatusId? = null,
  @SerialName("status") val status : String? = null,
  @SerialName("error_id") val errorId : Int? = null,
  @SerialName("error_code") val errorCode : String? = null,
  @SerialName("traceId") val traceId : String? = null,
  @SerialName("http_status") val httpStatus : Int? = null,

) {
  @Serializable
  enum class StatusId(val value: String) {

    /**
     * The JSON status_id accepts only "Error" or "Success"; other strings fail default decoding.
     */
    @SerialName(value = "Error") Error("Error"),
    @SerialName(value = "Success") Success("Success");
  }
}
