/*
 * Response body for signing currency purchase documents, holding an optional list of signatures
 * under the "signs" key plus the BaseResponse fields.
 */
package uz.lexa.ipak.data.currencyPurchase.data.model.response.sign

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

import uz.lexa.ipak.core.base.BaseResponse

@Serializable
data class SignCurrencyPurchaseDocumentResponse(
    @SerializedName("signs") val signs: List<SignCurrencyPurchaseDocumentSign>? = null,
) : BaseResponse()
