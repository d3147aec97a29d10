/*
 * Carries the client id, application id and sid for a credit application status request, with Gson
 * keys in snake_case.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.status.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class OnlineCreditApplicationStatusRequestParams(
    @SerializedName("client_id") val clientId: Long,
    @SerializedName("application_id") val applicationId: String,
    @SerializedName("sid") val sid: String
)
