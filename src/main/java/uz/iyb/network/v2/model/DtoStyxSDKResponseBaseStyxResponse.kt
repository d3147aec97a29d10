/*
 * Carries an optional status and message.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

/**
 * Missing keys decode as null.
 */
@Serializable
data class DtoStyxSDKResponseBaseStyxResponse(
    val status: String? = null,
    val message: String? = null
)
