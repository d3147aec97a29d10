/*
 * Serializable receiver record in a payment response; each field defaults to null when absent, and
 * the address lines are read from the address_lines key.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SwiftDtoResponsePaymentsReceiverDto(
  public val name: String? = null,
  public val account: String? = null,
  public val town: String? = null,
  public val country: String? = null,
  @SerialName("address_lines")
  public val addressLines: List<String>? = null,
)
