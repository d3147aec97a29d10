/*
 * Holds one term entry of the products response, with icon, text and title as nullable strings
 * that default to null.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.products

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class OnlineCreditProductsTerm(
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("title")
    val title: String? = null
)
