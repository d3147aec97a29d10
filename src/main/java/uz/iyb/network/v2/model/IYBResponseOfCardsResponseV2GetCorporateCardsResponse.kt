/*
 * Models the JSON envelope around a corporate cards result, mapping snake_case keys onto
 * properties through kotlinx.serialization. Every property is nullable and defaults to null, so a
 * payload that omits any key still decodes. The status_id string becomes the nested StatusId enum.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IYBResponseOfCardsResponseV2GetCorporateCardsResponse (

  @SerialName("result"      ) val result      : CardsDtoResponseV2GetCorporateCardsResponse? = null,
  @SerialName("message"     ) val message     : String?                                      = null,
  @SerialName("status_id"   ) val statusId    : StatusId?                                    = null,
  @SerialName("status"      ) val status      : String?                                      = null,
  @SerialName("error_id"    ) val errorId     : Int?                                         = null,
  @SerialName("error_code"  ) val errorCode   : String?                                      = null,
  @SerialName("traceId"     ) val traceId     : String?                                      = null,
  @SerialName("http_status" ) val httpStatus  : Int?                                         = null

) {

  /**
   * Each constant's SerialName matches its value string, so the JSON text and value agree.
   */
  @Serializable
  enum class StatusId(val value: String) {
    @SerialName("Error") Error("Error"),
    @SerialName("Success") Success("Success");
  }

}
