/*
 * Holds the card number, sid and client id for deactivating a corporate card.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.request.deactivate

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Uses the same keys as the rename request, minus card_name.
 */
@Serializable
data class DeactivateCorporateCardRequestParams(
    @SerializedName("card_number") val cardNumber: String,
    @SerializedName("sid") val sid: String,
    @SerializedName("client_id") val clientId: Long,
)
