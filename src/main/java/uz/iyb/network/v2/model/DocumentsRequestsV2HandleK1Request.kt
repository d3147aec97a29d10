/*
 * Serializable request body with a client id and a k1Item, serialized as client_id and k1_item;
 * neither has a default, so both must be supplied.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsRequestsV2HandleK1Request(
    @SerialName("client_id")
    val clientId: Long,

    @SerialName("k1_item")
    val k1Item: uz.iyb.network.v2.model.DtoDocumentsK1ActItem,
)
