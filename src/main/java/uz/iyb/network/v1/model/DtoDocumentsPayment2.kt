/*
 * Like DtoDocumentsPayment, but carries a nullable list of signatures instead of a single one.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
public data class DtoDocumentsPayment2(
    val document: DtoDocumentsDocument? = null,
    val signs: List<DtoDocumentsSign>? = null
)
