package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DocumentsRequestsV1SaveZpPaymentRequestSid
 */


@Serializable

data class DocumentsRequestsV1SaveZpPaymentRequestSid (

    @Serializable
    @SerialName(value = "sid")
    val sid: kotlin.String,

    @Serializable
    @SerialName(value = "client_id")
    val clientId: kotlin.Long? = null,

    @Serializable
    @SerialName(value = "payment")
    val payment: DtoDocumentsZpPayment? = null

)
