/*
 * JSON record of a product's id, name and background link, read from snake_case keys; any of them
 * may be absent.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditsDtoV1ResponsesCreditProduct(
    @SerialName("product_id")
    val productId: Long? = null,
    @SerialName("product_name")
    val productName: String? = null,
    @SerialName("background_link")
    val backgroundLink: String? = null,
)
