/*
 * One signature entry in a confirm request, tying a signing method, a certificate number and a
 * signature string to a single document id.
 */
package uz.lexa.ipak.data.currencyPurchase.data.model.request.confirm

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * The JSON keys differ from the property names: certNum is sent as sert_num and docId as
 * curpurdoc_id.
 */
@Serializable
data class ConfirmCurrencyPurchaseDocumentRequestSignParams constructor(
    @SerializedName("method")
    val method: Int,
    @SerializedName("sert_num")
    val certNum: String,
    @SerializedName("signature")
    val signature: String,
    @SerializedName("curpurdoc_id")
    val docId: Long
)
