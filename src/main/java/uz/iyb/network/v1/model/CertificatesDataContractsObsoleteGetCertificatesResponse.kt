/*
 * Describes a kotlinx-serialization JSON response holding an optional certificate list, an Error
 * or Success status, an error code and a message; every field defaults to null when missing.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CertificatesDataContractsObsoleteGetCertificatesResponse(
  @SerialName("result") val result: List<DtoDocumentsCertificate>? = null,
  @SerialName("status") val status: Status? = null,
  @SerialName("error_code") val errorCode: String? = null,
  @SerialName("message") val message: String? = null
) {
  /**
   * Each constant's SerialName sets its JSON text, and value repeats that string.
   */
  @Serializable
  enum class Status(val value: String) {

    @SerialName("Error") Error("Error"),

    @SerialName("Success") Success("Success"),
  }
}
