/*
 * Models a JSON object carrying sid and token strings.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

/**
 * Both keys have no default, so decoding fails when either is missing.
 */
@Serializable
data class AuthDtoResponseCheckPinResponse(
    val sid: String,
    val token: String
)
