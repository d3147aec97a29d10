/*
 * Holds what a request to rename a corporate card needs: the card number, the new name, sid and
 * client id.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.request.changeName

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson writes the snake_case keys below, while kotlinx serialization uses the property names.
 */
@Serializable
data class ChangeCorporateCardNameRequestParams(
    @SerializedName("card_number") val cardNumber: String,
    @SerializedName("card_name") val cardName: String,
    @SerializedName("sid") val sid: String,
    @SerializedName("client_id") val clientId: Long,
)
