/*
 * Serializable request body carrying one optional mfo string, which is null when not set.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
data class DocumentsRequestsGetMfoRequest (

    val mfo: String? = null

)
