/*
 * Request body that sets the incoming and outgoing notification values for one client's account.
 */
package uz.lexa.ipak.data.remote.accounts.request.setNotification

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson writes these fields under the keys client_id, acc, notif_in and notif_out, and sends the
 * two notification values as plain integers.
 */
@Serializable
data class SetAccountNotificationRequestParams(
    @SerializedName("client_id")
    val clientId: Long,
    @SerializedName("acc")
    val account: String,
    @SerializedName("notif_in")
    val notificationIn: Int,
    @SerializedName("notif_out")
    val notificationOut: Int
)
