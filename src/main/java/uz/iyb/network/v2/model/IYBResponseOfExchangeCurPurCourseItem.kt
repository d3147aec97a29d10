/*
 * Serializable envelope pairing an optional exchange-course result with status and error fields;
 * every field defaults to null, so missing JSON keys decode without error.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
public data class IYBResponseOfExchangeCurPurCourseItem(
  val result: DtoExchangeCurPurCourseItem? = null,
  val message: String? = null,
  @SerialName("status_id") val statusId: IYBResponseOfExchangeCurPurCourseItem.StatusId? = null,
  val status: String? = null,
  @SerialName("error_id") val errorId: Int? = null,
  @SerialName("error_code") val errorCode: String? = null,
  val traceId: String? = null,
  @SerialName("http_status") val httpStatus: Int? = null,
) {
  /**
   * Decoding matches constant names, not value, since no SerialName is given.
   */
  @kotlinx.serialization.Serializable
  public enum class StatusId(
    public val `value`: String,
  ) {
    Error("Error"),
    Success("Success"),
  }
}
