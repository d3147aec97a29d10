package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response to a pattern share request
 *
 * @param result Share result data
 * @param status Action status
 * @param errorCode Error code
 * @param message Error description
 */
@Serializable
data class PatternsDataContractsResponseV2SharePatternResponse (

  val result: PatternsDataContractsResponseV2SharePatternResponseSharePatternResult? = null,

  /* Action status */
  val status: PatternsDataContractsResponseV2SharePatternResponse.Status? = null,

  /* Error code */
  @SerialName("error_code")
  val errorCode: String? = null,

  /* Error description */
  val message: String? = null

) {

  /**
   * Action status
   *
   * Values: Error,Success
   */
  @Serializable
  enum class Status(val value: String) {

    /**
     * The JSON string comes from SerialName, not from value, so both must be changed together to
     * stay equal.
     */
    @SerialName(value = "Error")
    Error("Error"),

    /**
     * Status defaults to null, so a response lacking "status" is neither Error nor Success.
     */
    @SerialName(value = "Success")
    Success("Success")

  }

}
