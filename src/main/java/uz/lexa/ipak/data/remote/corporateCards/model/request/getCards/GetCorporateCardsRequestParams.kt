/*
 * Holds the client id and sid sent as corporate card request parameters, with Gson keys client_id
 * and sid.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.request.getCards

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class GetCorporateCardsRequestParams(
    @SerializedName("client_id")
    val clientId: String,

    @SerializedName("sid")
    val sid: String
)
