/*
 * Request body for listing currency purchase documents. The filter defaults to null, so a caller
 * can leave it out and send no criteria.
 */
package uz.lexa.ipak.data.currencyPurchase.data.model.request.docs

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class GetCurrencyPurchaseRequestParams(
    @SerializedName("client_id")
    val clientId: Long,
    @SerializedName("sid")
    val sid: String?,
    @SerializedName("filter")
    val filter: GetCurrencyPurchaseRequestFilterParams? = null,
)
