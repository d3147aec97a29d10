/*
 * Bundles a client id, card number and from–to range into one serializable value for a card
 * history request.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.request.history

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * from and to stay unparsed strings, so the caller sets their format.
 */
@Serializable
data class GetCorporateCardHistoryRequestParams(
    @SerializedName("client_id")
    val clientId: Long,
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("from")
    val from: String,
    @SerializedName("to")
    val to: String
)
