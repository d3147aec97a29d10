/*
 * Request parameters carrying only the client_id and sid pair, the same identification the cancel
 * request sends.
 */
package uz.lexa.ipak.data.remote.onlineCredit.model.config.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class OnlineCreditConfigRequestParams(@SerializedName("client_id") val clientId: Long,
                                           @SerializedName("sid") val sid: String)
