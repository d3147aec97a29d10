/*
 * Models a JSON object holding one optional integer named exists.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

/**
 * A missing exists key decodes to null.
 */
@Serializable
data class AuthDtoResponseCheckPhoneResponse(
    val exists: Int? = null
)
