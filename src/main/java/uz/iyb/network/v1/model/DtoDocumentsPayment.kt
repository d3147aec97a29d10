/*
 * Serializable pair of one optional document and one optional signature; absent keys decode as
 * null.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
public data class DtoDocumentsPayment(
    val document: DtoDocumentsDocument? = null,
    val sign: DtoDocumentsSign? = null
)
