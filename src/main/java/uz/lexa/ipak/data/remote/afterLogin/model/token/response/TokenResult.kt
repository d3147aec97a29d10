/*
 * Holds the token response body, mapping snake_case JSON keys such as token_expiration_time onto
 * camelCase properties for Gson.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.token.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class TokenResult(
    @SerializedName("token")
    val token: String,
    @SerializedName("token_expiration_time")
    val tokenExpirationTime: Long,
    @SerializedName("id")
    val id: String,
    @SerializedName("sid")
    val sid: String
)
