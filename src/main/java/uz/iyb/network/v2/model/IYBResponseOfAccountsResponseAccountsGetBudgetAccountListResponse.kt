/*
 * Models a response envelope around a budget account list result, with status, error and trace
 * details; every field is nullable and defaults to null, so keys missing from the JSON decode as
 * null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class IYBResponseOfAccountsResponseAccountsGetBudgetAccountListResponse(
  public val result: AccountsDtoResponseAccountsGetBudgetAccountListResponse? = null,
  public val message: String? = null,
  @SerialName("status_id")
  public val statusId: StatusId? = null,
  public val status: String? = null,
  @SerialName("error_id")
  public val errorId: Int? = null,
  @SerialName("error_code")
  public val errorCode: String? = null,
  public val traceId: String? = null,
  @SerialName("http_status")
  public val httpStatus: Int? = null,
) {
  /**
   * Wire text comes from each SerialName, and value repeats that text for use in code.
   */
  @Serializable
  public enum class StatusId(
    public val `value`: String,
  ) {
    @SerialName(value = "Error")
    Error("Error"),
    @SerialName(value = "Success")
    Success("Success"),
  }
}
