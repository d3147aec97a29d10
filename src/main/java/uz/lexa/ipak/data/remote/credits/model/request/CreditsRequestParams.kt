/*
 * Holds the request body shared by every credits endpoint. All fields are nullable and default to
 * null. With Gson, SerializedName maps creditId, fromTime and toTime to snake_case keys.
 */
package uz.lexa.ipak.data.remote.credits.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CreditsRequestParams(
    @SerializedName("branch")
    val branch: String? = null,
    @SerializedName("client")
    val client: Long? = null,
    @SerializedName("sid")
    val sid: String? = null,
    @SerializedName("credit_id")
    val creditId: Long? = null,
    @SerializedName("from_time")
    val fromTime: String? = null,
    @SerializedName("to_time")
    val toTime: String? = null
)
