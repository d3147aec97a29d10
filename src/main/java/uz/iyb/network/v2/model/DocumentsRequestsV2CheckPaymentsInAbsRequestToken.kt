/*
 * Serializable request body holding an optional list of uniqs, which defaults to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class DocumentsRequestsV2CheckPaymentsInAbsRequestToken(
    val uniqs: List<String>? = null
)
