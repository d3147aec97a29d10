/*
 * Serializable request body pairing an optional client id (serialized as client_id) with an
 * optional payment, both null by default.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsRequestsV2GetSignRequest(
    @SerialName("client_id")
    val clientId: Long? = null,

    val payment: uz.iyb.network.v2.model.DtoDocumentsPayment? = null,
)
