/*
 * Serializable request body carrying a client id, written as client_id in JSON, and a sid string.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayrollsDtoRequestObsoleteGetCardWorkHumoRequestSid(
    /**  data type — integer   */
    @SerialName("client_id") val clientId: Long,
    val sid: String
)
