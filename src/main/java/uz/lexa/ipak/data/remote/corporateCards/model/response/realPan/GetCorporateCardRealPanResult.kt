/*
 * Holds the card details nested in the response: the CVV, the real card number and the transit
 * account, each read from a snake_case JSON key.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.realPan

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class GetCorporateCardRealPanResult(
    @SerializedName("cvv")
    val cvv: String,
    @SerializedName("real_pan")
    val realPan: String,
    @SerializedName("transit_account")
    val transitAccount: String,
)
