package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DocumentsRequestsV1SendPaymentRequestSid
 */


@Serializable

data class DocumentsRequestsV1SendPaymentRequestSid (

    @kotlinx.serialization.Serializable
    @SerialName(value = "sid")
    val sid: kotlin.String,

    @SerialName("client_id")
    val clientId: kotlin.Long? = null,

    @SerialName("payment")
    val payment: DtoDocumentsPayment2? = null

)
