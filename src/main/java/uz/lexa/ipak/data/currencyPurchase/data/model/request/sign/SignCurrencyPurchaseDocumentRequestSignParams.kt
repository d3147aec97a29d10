/*
 * Signing details nested under the sign key of the bulk sign request.
 */
package uz.lexa.ipak.data.currencyPurchase.data.model.request.sign

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SignCurrencyPurchaseDocumentRequestSignParams(
    @SerializedName("method")
    val method: Int,
    @SerializedName("sert_num")
    val certNum: String?,
    @SerializedName("pass")
    val passCode: String?
)
