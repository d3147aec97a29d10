/*
 * Bundles a card number, client id and PIN into one serializable request value.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.request.assignPin

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CorporateCardAssignPinRequestParams(
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("client_id")
    val clientId: Long,
    @SerializedName("pin")
    val pin: String
)
