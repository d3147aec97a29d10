/*
 * Carries a client's request to issue a corporate card for a product at a branch, with a phone
 * number; account is the only field that may be null.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.request.issue

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class IssueCorporateCardData(
    @SerializedName("client_id")
    val clientId: Long,
    @SerializedName("product")
    val product: String,
    @SerializedName("branch")
    val branch: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("account")
    val account: String?,
)
