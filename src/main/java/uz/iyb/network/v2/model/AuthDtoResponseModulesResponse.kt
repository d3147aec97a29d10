/*
 * Serializable pairing of an optional module ID with its action IDs.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthDtoResponseModulesResponse(
    val actions: List<Long>? = null,
    val module: Long? = null,
)
