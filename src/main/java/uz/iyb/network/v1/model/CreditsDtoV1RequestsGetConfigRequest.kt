/*
 * Serializable request holding a required sid and an optional client id, serialized under the name
 * client_id.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditsDtoV1RequestsGetConfigRequest(
    val sid: String,
    @SerialName("client_id") val clientId: Long? = null,
)
