/*
 * Pairs a numeric id with its definition text.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so JSON missing either key still decodes.
 */
@Serializable
data class DocumentsDtoResponsePaymentDictionaryDto(
    val id: Int? = null,
    val definition: String? = null
)
