/*
 * Pairs a document with its sign; either may be missing and stays null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsPayment(
    val document: DtoDocumentsDocument? = null,
    val sign: DtoDocumentsSign? = null
)
