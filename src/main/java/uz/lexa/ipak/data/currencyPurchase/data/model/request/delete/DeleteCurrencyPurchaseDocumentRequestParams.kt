/*
 * Request body that asks to delete, in one call, every currency purchase document whose id is in
 * ids for the given client.
 */
package uz.lexa.ipak.data.currencyPurchase.data.model.request.delete

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteCurrencyPurchaseDocumentRequestParams(
    @SerializedName("client_id")
    val clientId: Long,
    @SerializedName("sid")
    val sid: String?,
    @SerializedName("ids")
    val ids: List<Long>
)
