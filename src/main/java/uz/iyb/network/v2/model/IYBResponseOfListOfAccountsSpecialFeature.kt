/*
 * Defines a serializable response envelope for a list of account special features, with the result
 * list alongside status, message, error and trace fields; every field is nullable and defaults to
 * null, so absent keys still decode.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfListOfAccountsSpecialFeature (

  @SerialName("result")
  val result: List<DtoAccountsSpecialFeature>? = null,

  @SerialName("message")
  val message: String? = null,

  @SerialName("status_id")
  val statusId: StatusId? = null,

  @SerialName("status")
  val status: String? = null,

  @SerialName("error_id")
  val errorId: Int? = null,

  @SerialName("error_code")
  val errorCode: String? = null,

  @SerialName("traceId")
  val traceId: String? = null,

  @SerialName("http_status")
  val httpStatus: Int? = null

)
{
    /**
     * Only the exact texts "Error" and "Success" map to a constant.
     */
    @Serializable
    enum class StatusId(val value: String){

        @SerialName(value = "Error")
        Error("Error"),

        @SerialName(value = "Success")
        Success("Success");
        
    }
}
