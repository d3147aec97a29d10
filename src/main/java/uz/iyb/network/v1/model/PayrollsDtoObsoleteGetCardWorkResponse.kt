/*
 * Serializable response with optional card-work results, status, message and an error code read
 * from the "error_code" key, all defaulting to null.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class PayrollsDtoObsoleteGetCardWorkResponse(
  public val result: List<DtoPayrollsCardWork>? = null,
  public val status: Status? = null,
  @SerialName("error_code")
  public val errorCode: String? = null,
  public val message: String? = null,
) {
  /**
   * Entries serialize by name, which matches value, so JSON carries "Error" or "Success".
   */
  @Serializable
  public enum class Status(
    public val `value`: String,
  ) {
    Error("Error"),
    Success("Success"),
  }
}
