/*
 * Request body for an access check, sending client, module and action ids under snake_case keys
 * for Gson.
 */
package uz.lexa.ipak.data.remote.checkAccess.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CheckAccessRequestModel(
    @SerializedName("client_id")
    val clientId: Long,
    @SerializedName("module_id")
    val moduleId: Int,
    @SerializedName("action_id")
    val actionId: Int,
)
