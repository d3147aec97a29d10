/*
 * Serializable request body pairing a nullable branch with a client id, encoded under the
 * client_id key.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditsDtoV2RequestsFormInfoRequestToken(
    val branch: String?,
    @SerialName(value = "client_id") val clientId: Long
)
