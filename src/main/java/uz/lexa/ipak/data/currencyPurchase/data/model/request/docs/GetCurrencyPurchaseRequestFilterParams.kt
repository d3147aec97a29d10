/*
 * Optional criteria for the document list request. Gson skips null fields by default, so any
 * criterion left null is omitted from the JSON.
 */
package uz.lexa.ipak.data.currencyPurchase.data.model.request.docs

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class GetCurrencyPurchaseRequestFilterParams(
    @SerializedName("account")
    val account: String?,
    @SerializedName("deal")
    val deal: String?,
    @SerializedName("start_date")
    val startDate: String?,
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("state")
    val state: String?
)
