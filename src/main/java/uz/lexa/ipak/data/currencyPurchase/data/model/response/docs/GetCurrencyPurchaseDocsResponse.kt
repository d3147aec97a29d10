/*
 * Document-list response that holds items under the result key, along with the base fields.
 */
package uz.lexa.ipak.data.currencyPurchase.data.model.response.docs

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

import uz.lexa.ipak.core.base.BaseResponse

/**
 * result defaults to null when absent, and its mapper treats null as an empty list.
 */
@Serializable
data class GetCurrencyPurchaseDocsResponse(
    @SerializedName("result")
    val result: List<GetCurrencyPurchaseDocsResult>? = null
) : BaseResponse()
