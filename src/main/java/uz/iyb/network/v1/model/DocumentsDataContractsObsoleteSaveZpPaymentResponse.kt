/*
 * Models a serializable response with an optional numeric result, status, error_code and message,
 * each left null when absent from the input.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDataContractsObsoleteSaveZpPaymentResponse(

  val result: Long? = null,

  val status: Status? = null,

  @SerialName("error_code")
  val errorCode: String? = null,

  val message: String? = null,

  ) {

  /**
   * Decoding accepts only the exact strings Error and Success; any other status value fails
   * deserialization.
   */
  @Serializable
  enum class Status(val value: String) {

    @SerialName(value = "Error")
    Error("Error"),

    @SerialName(value = "Success")
    Success("Success");

  }

}
