/*
 * Carries the real card number, transit account and product id from a serialized card query
 * response.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so input missing any key still decodes.
 */
@Serializable
data class CardsDtoResponseV2QueryRealCardResponse(
    @SerialName("real_pan")
    val realPan: String? = null,

    @SerialName("transit_account")
    val transitAccount: String? = null,

    @SerialName("product_id")
    val productId: Long? = null
)
