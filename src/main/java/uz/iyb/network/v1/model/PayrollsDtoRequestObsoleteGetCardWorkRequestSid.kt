/*
 * Serializable request body pairing a Long client id, sent as client_id, with a sid string.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayrollsDtoRequestObsoleteGetCardWorkRequestSid(
    /**  data type — integer   */
    @SerialName("client_id") val clientId: Long,
    val sid: String
)
