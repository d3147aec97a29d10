/*
 * Request body with a required sid and optional client and application ids, serialized to
 * snake_case JSON keys.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditsDtoV1RequestsSapCancelApplicationRequest(

    @SerialName("sid")
    val sid: String,

    @SerialName("client_id")
    val clientId: Long? = null,

    @SerialName("application_id")
    val applicationId: String? = null
)
