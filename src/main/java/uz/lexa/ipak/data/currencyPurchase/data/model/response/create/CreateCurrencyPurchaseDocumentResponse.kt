/*
 * Create response that adds the new document's id, read from the curpurdoc_id key, to the
 * BaseResponse fields.
 */
package uz.lexa.ipak.data.currencyPurchase.data.model.response.create

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

import uz.lexa.ipak.core.base.BaseResponse

/**
 * documentId defaults to null when the key is absent.
 */
@Serializable
data class CreateCurrencyPurchaseDocumentResponse(
    @SerializedName("curpurdoc_id")
    val documentId: Long? = null,
) : BaseResponse()
