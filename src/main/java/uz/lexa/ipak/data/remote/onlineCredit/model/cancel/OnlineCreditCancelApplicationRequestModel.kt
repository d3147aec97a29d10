/*
 * Request body naming the credit application to cancel, alongside the client_id and sid that
 * identify the caller.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.cancel

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The snake_case keys apply only under Gson; kotlinx.serialization would use the Kotlin property
 * names.
 */
@Serializable
data class OnlineCreditCancelApplicationRequestModel(@SerializedName("client_id") val clientId: Long,
                                                     @SerializedName("sid") val sid: String,
                                                     @SerializedName("application_id") val applicationId: String)
