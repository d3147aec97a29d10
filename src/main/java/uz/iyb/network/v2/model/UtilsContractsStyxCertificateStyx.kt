/*
 * Serializable certificate record made of nullable strings, each defaulting to null when absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UtilsContractsStyxCertificateStyx (
  val issuer: String? = null,
  @SerialName("cert_sn") val certSn: String? = null,
  @SerialName("cert_from") val certFrom: String? = null,
  @SerialName("cert_to") val certTo: String? = null,
  val status: String? = null
)
