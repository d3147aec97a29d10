/*
 * Request body for a currency purchase document. It wraps the payment details together with the
 * client id, the session id and an optional document id.
 */
package uz.lexa.ipak.data.currencyPurchase.data.model.request.create

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * docId is nullable, so a request can be built without a document id. With Gson defaults, a null
 * docId or sid is left out of the JSON.
 */
@Serializable
data class CreateCurrencyPurchaseDocumentRequestParams constructor(
    @SerializedName("client_id")
    val clientId: Long,
    @SerializedName("sid")
    val sid: String?,
    @SerializedName("curpurdoc_id")
    val docId: Long?,
    @SerializedName("payment")
    val payment: CreateCurrencyPurchaseDocumentRequestPaymentParams
)
