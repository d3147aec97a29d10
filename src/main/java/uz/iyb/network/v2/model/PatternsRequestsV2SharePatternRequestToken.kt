/*
 * Serializable payload carrying an optional client id, pattern and login.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode fine; clientId is read from "client_id".
 */
@Serializable
data class PatternsRequestsV2SharePatternRequestToken(
    @SerialName("client_id")
    val clientId: Long? = null,
    val pattern: DtoPatternsPatternDto? = null,
    val login: String? = null
)
