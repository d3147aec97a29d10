/*
 * Serializable pairing of a region with its branch entries; missing fields decode as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class CardsDtoBranchDto(
    val region: String? = null,
    val branches: List<CardsDtoBranchItemDto>? = null
)
