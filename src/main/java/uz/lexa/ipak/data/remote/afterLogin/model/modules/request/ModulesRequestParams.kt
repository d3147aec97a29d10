/*
 * Request body that carries the client id; Gson writes it under the key client_id.
 */
package uz.lexa.ipak.data.remote.afterLogin.model.modules.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ModulesRequestParams(
    @SerializedName("client_id")
    val clientId: Long
)
