/*
 * Holds the reply to confirming a currency exchange, decoded with kotlinx.serialization; fields
 * missing from the input stay null, and JSON error_code fills errorCode.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AccountsDtoV1ResponseExchangeConfirmCurrencyExchangeResponse(
  public val status: Status? = null,
  @SerialName(value = "error_code")
  public val errorCode: String? = null,
  public val message: String? = null
) {
  /**
   * Serialization matches the constant name rather than value, and the two are equal here.
   */
  @Serializable
  public enum class Status(
    public val `value`: String
  ) {
    Error("Error"),
    Success("Success"),
  }
}
