/*
 * Request body for confirming currency purchase documents: a session id, the client id and a list
 * of signature entries, all sent in one request.
 */
package uz.lexa.ipak.data.currencyPurchase.data.model.request.confirm

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * The signs list may hold several entries. Because sid is nullable, Gson leaves its key out of the
 * JSON when it is null, unless serializeNulls is enabled.
 */
@Serializable
data class ConfirmCurrencyPurchaseDocumentRequestParams constructor(
    @SerializedName("sid")
    val sid: String?,
    @SerializedName("client_id")
    val clientId: Long,
    @SerializedName("signs")
    val signs: List<ConfirmCurrencyPurchaseDocumentRequestSignParams>
)
