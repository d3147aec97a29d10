/*
 * Holds the client id and account string sent as the request body when reading an account's
 * notification settings.
 */
package uz.lexa.ipak.data.remote.accounts.request.getNotification

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class GetAccountNotificationRequestParams(
    @SerializedName("client_id")
    val clientId: Long,
    @SerializedName("acc")
    val account: String
)
