/*
 * Serializable JSON object with one optional link; a missing key decodes as null.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditsDtoV1ResponsesCreditOffer(
    val link: String? = null,
)
