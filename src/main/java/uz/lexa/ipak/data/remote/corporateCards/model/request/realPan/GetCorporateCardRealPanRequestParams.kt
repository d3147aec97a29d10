/*
 * Holds the card number, client id and expiry sent in a request, with each Gson key in snake_case
 * rather than the property name.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.request.realPan

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class GetCorporateCardRealPanRequestParams(
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("client_id")
    val clientId: Long,
    @SerializedName("expiry")
    val expireDate: String,
)
