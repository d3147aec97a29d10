/*
 * One signature entry from the sign response, with JSON keys "sert_num" and "curpurdoc_id" mapped
 * to certNum and docId and every field optional.
 */
package uz.lexa.ipak.data.currencyPurchase.data.model.response.sign

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class SignCurrencyPurchaseDocumentSign(
    @SerializedName("method") val method: Int? = null,
    @SerializedName("sert_num") val certNum: String? = null,
    @SerializedName("signature") val signature: String? = null,
    @SerializedName("curpurdoc_id") val docId: Long? = null,
)
