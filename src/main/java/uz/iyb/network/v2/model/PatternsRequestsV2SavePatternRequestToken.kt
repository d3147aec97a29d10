/*
 * Pairs client_id with a DtoPatternsPatternDto as a save-pattern token; both fields default to
 * null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PatternsRequestsV2SavePatternRequestToken(
    @SerialName("client_id") val clientId: Long? = null,
    val pattern: DtoPatternsPatternDto? = null
)
