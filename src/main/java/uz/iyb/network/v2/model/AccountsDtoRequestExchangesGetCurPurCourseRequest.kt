/*
 * Serializable request body whose three fields have no defaults, so decoding requires every JSON
 * key.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AccountsDtoRequestExchangesGetCurPurCourseRequest(
    @SerialName(value = "val")
    val `val`: String,
    @SerialName(value = "client_id")
    val clientId: Long,
    @SerialName(value = "date")
    val date: String,
)
