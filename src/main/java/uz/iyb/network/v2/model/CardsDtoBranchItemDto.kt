/*
 * Serializable entry holding branch and code strings; missing fields decode as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class CardsDtoBranchItemDto(
    val branch: String? = null,
    val code: String? = null
)
