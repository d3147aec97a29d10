/*
 * Deserializes a config response whose oper_day text becomes an OperDay constant; either field is
 * null when its key is absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditsDtoV2ResponsesGetConfigResponse(
    @SerialName("oper_day")
    val operDay: OperDay? = null,
    @SerialName("application_id")
    val applicationId: String? = null
) {
    /**
     * Each constant's value repeats its SerialName. Under default Json settings, any oper_day text
     * other than Open or Closed fails decoding.
     */
    @Serializable
    enum class OperDay(val value: String) {
        @SerialName("Open")
        Open("Open"),
        @SerialName("Closed")
        Closed("Closed")
    }
}
