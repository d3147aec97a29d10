/*
 * Wraps a saldo in/out accounts payload in result, alongside status, message, error and HTTP
 * status fields; every field is nullable and defaults to null, so JSON with missing keys still
 * decodes.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfAccountsResponseAccountsGetSaldoInOutResponse (

  val result: AccountsDtoResponseAccountsGetSaldoInOutResponse? = null,

  val message: String? = null,

  @SerialName("status_id")
  val statusId: StatusId? = null,

  val status: String? = null,

  @SerialName("error_id")
  val errorId: Int? = null,

  @SerialName("error_code")
  val errorCode: String? = null,

  val traceId: String? = null,

  @SerialName("http_status")
  val httpStatus: Int? = null

) {

  /**
   * Entries decode from the JSON strings Error and Success, and value repeats that text.
   */
  @Serializable
  enum class StatusId(val value: kotlin.String){
    Error("Error"),
    Success("Success");
  }

}
