/*
 * Serializable request body pairing an optional client id with optional lists of uniqs and general
 * ids.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the camelCase properties to snake_case keys, and every field defaults to null.
 */
@Serializable
data class DocumentsRequestsV2CheckPaymentsInDocsRequestToken(
    @SerialName("client_id") val clientId: Long? = null,
    val uniqs: List<String>? = null,
    @SerialName("general_ids") val generalIds: List<String>? = null
)
