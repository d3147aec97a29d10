/*
 * Decodes a has_access JSON flag, left null when the field is absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AuthDtoResponseAccessResponse(
    @SerialName("has_access")
    val hasAccess: Boolean? = null,
)
