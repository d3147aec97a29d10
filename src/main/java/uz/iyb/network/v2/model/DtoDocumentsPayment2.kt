/*
 * Holds an optional document and its list of signs; fields left out decode as null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsPayment2(
    val document: DtoDocumentsDocument? = null,
    val signs: List<DtoDocumentsSign>? = null
)
