/*
 * Carries a client's request to export one card's history as a file, with the from and to bounds
 * and the file format passed as plain strings.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.request.history

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SaveCardHistoryAsFileRequestParams(
    @SerializedName("client_id")
    val clientId: Long,
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("from")
    val from: String,
    @SerializedName("to")
    val to: String,
    @SerializedName("format")
    val format: String,
)
