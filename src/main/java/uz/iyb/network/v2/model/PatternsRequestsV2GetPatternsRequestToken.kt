/*
 * Serializable get-patterns request token holding only client_id, which defaults to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PatternsRequestsV2GetPatternsRequestToken(
    @SerialName("client_id") val clientId: Long? = null
)
