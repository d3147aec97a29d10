/*
 * Holds the online credit products response for parsing: Gson reads the snake_case keys named by
 * SerializedName, and every field is nullable with a null default, so a missing key leaves the
 * field null.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.products

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class OnlineCreditProductsResult(
    @SerializedName("max_amount")
    val maxAmount: Long? = null,
    @SerializedName("offer")
    val offer: OnlineCreditProductsOffer? = null,
    @SerializedName("product")
    val product: OnlineCreditProductsProduct? = null,
    @SerializedName("terms")
    val terms: List<OnlineCreditProductsTerm?>? = null
)
