/*
 * Request body that signs several currency purchase documents at once. ids lists the documents,
 * and sign carries the signing method, certificate number and pass code.
 */
package uz.lexa.ipak.data.currencyPurchase.data.model.request.sign

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SignCurrencyPurchaseDocumentRequestParams(
    @SerializedName("client_id")
    val clientId: Long,
    @SerializedName("ids")
    val ids: List<Long>,
    @SerializedName("sid")
    val sid: String?,
    @SerializedName("sign")
    val sign: SignCurrencyPurchaseDocumentRequestSignParams
)
