/*
 * Carries a JSON link field, which is null when the field is absent.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.products

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class OnlineCreditProductsOffer(
    @SerializedName("link")
    val link: String? = null,
)
