/*
 * Serializable holder for a receiver bank's account and BIC code, read from the bic_code key;
 * absent fields decode as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SwiftDtoResponsePaymentsReceiverBankDto(
  public val account: String? = null,
  @SerialName("bic_code")
  public val bicCode: String? = null,
)
