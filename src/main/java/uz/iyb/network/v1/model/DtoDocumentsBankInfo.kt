/*
 * A serializable pair of optional strings, both defaulting to null, so keys that are absent still
 * decode.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsBankInfo(
    val mfo: String? = null,
    val name: String? = null,
)
