/*
 * Holds one credit product as read from the server, with every field nullable so that missing JSON
 * keys leave it null.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.products

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson reads snake_case keys such as product_id into these properties.
 */
@Serializable
data class OnlineCreditProductsProduct(
    @SerializedName("product_id")
    val productId: Long? = null,
    @SerializedName("product_name")
    val productName: String? = null,
    @SerializedName("background_link")
    val backgroundLink: String? = null,
)
