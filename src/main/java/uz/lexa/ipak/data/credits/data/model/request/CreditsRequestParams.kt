/*
 * Request body shared by all three credit calls. Every field is nullable and defaults to null, so
 * each caller sets only the fields its endpoint needs.
 */
package uz.lexa.ipak.data.credits.data.model.request

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class CreditsRequestParams(

    @SerializedName("branch") val branch: String? = null,
    @SerializedName("client") val client: Long? = null,
    @SerializedName("sid") val sid: String? = null,
    @SerializedName("credit_id") val creditId: Long? = null,
    @SerializedName("from_time") val fromTime: String? = null,
    @SerializedName("to_time") val toTime: String? = null,
)
