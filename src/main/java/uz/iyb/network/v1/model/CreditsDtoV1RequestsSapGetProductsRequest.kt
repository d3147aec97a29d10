/*
 * Request body pairing a required sid with an optional client id under snake_case JSON keys.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreditsDtoV1RequestsSapGetProductsRequest(

    @SerialName("sid")
    val sid: String,

    @SerialName("client_id")
    val clientId: Long? = null
)
