/*
 * Pairs a required sid with optional uniqs, which default to null when the key is absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
data class DocumentsRequestsV1CheckPaymentsInAbsRequestSid(
    val sid: String,
    val uniqs: List<String>? = null
)
