/*
 * Response wrapper for signatures, where both the list and its entries may be null.
 */
package uz.lexa.ipak.data.currencyPurchase.data.model.response.sign

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SignCurrencyPurchaseDocumentResult(
    @SerializedName("signs")
    val signs: List<SignCurrencyPurchaseDocumentSign?>? = null
)
