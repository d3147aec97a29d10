/*
 * Holds the client, product and sid parameters for the online-credit maximum-amount request.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.maxAmount.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The snake_case keys apply only under Gson, while kotlinx serialization uses the property names.
 */
@Serializable
data class OnlineCreditApplicationMaxAmountRequestParams(
    @SerializedName("client_id")
    val clientId: Long,
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("sid")
    val sid: String,
)
