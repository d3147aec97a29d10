/*
 * Request body that carries only the sid, written under the JSON key "sid".
 */
package uz.lexa.ipak.data.remote.afterLogin.model.token.request

import com.google.gson.annotations.SerializedName

@kotlinx.serialization.Serializable
data class TokenRequestParams(

    @SerializedName("sid")
    val sid: String,
)
