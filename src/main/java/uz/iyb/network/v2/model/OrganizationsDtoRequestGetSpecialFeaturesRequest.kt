/*
 * Serializable request body holding one optional client identifier, sent under the key client_id.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrganizationsDtoRequestGetSpecialFeaturesRequest(
    @SerialName("client_id")
    val clientId: Long? = null
)
