/*
 * Describes a card history file returned by the server, with its content held as a string.
 */
package uz.lexa.ipak.data.remote.corporateCards.model.response.history

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The snake_case keys apply only to Gson; kotlinx.serialization would use property names and
 * require every field.
 */
@Serializable
data class CardHistoryFileResult(
    @SerializedName("generated_at") val generatedAt: String,
    @SerializedName("file_name") val fileName: String,
    @SerializedName("bytes") val bytes: String,
    @SerializedName("content_type") val contentType: String,
    @SerializedName("size") val size: Long
)
