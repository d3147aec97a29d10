/*
 * Carries one nullable code field, encoded and decoded with kotlinx.serialization.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
data class DocumentsRequestsGetNaznRequest(
    val code: String?,
)
