/*
 * Holds incoming and outgoing notification values read from the JSON keys notif_in and notif_out;
 * each may be null.
 */
package uz.lexa.ipak.data.remote.accounts.response.getNotification

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class GetAccountNotificationResult(
    @SerializedName("notif_in") val notificationIn: Int? = null,
    @SerializedName("notif_out") val notificationOut: Int? = null,
)
