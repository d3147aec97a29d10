/*
 * Holds the request body for issuing an online credit, which Gson writes under the snake_case keys
 * given by each field's SerializedName.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.issue.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The sign field's data is nested as its own JSON object under the sign key, not flattened into
 * this body.
 */
@Serializable
data class OnlineCreditIssueRequestParams(
    @SerializedName("client_id")
    val clientId: Long,
    @SerializedName("amount")
    val amount: Long,
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("tranche_date")
    val trancheDate: Int,
    @SerializedName("sid")
    val sid: String,
    @SerializedName("sign")
    val sign: OnlineCreditIssueSignRequestParams
)
