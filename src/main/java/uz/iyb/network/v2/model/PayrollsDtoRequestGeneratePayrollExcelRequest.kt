/*
 * Serializable request carrying one optional client id under the serialized key client_id, which
 * is null by default.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
public data class PayrollsDtoRequestGeneratePayrollExcelRequest(
  @SerialName(value = "client_id")
  public val clientId: Long? = null,
)
