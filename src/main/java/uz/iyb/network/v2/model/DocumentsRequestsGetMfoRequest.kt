/*
 * Serializable request body carrying one optional mfo string, null unless set.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class DocumentsRequestsGetMfoRequest(
    val mfo: String? = null,
)
