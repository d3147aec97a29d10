/*
 * Serializable response whose status and message default to null when missing from input.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoStyxSDKResponseBaseStyxResponse(
    val status: String? = null,
    val message: String? = null
)
