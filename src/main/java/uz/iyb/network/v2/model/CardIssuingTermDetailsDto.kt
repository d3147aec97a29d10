/*
 * Serializable pair of optional feature and value strings, both defaulting to null when missing.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class CardIssuingTermDetailsDto(
    val feature: String? = null,
    val value: String? = null
)
