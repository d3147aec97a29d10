/*
 * Decodes share_pattern_result from a share-pattern response; a missing key leaves it null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PatternsDataContractsResponseV2SharePatternResponseSharePatternResult(
    @SerialName("share_pattern_result") val sharePatternResult: Long? = null
)
