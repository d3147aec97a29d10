/*
 * Holds one credit term's optional title, text and icon, each defaulting to null.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditsDtoV1ResponsesCreditTerms (
    val title: String? = null,
    val text: String? = null,
    val icon: String? = null
)
