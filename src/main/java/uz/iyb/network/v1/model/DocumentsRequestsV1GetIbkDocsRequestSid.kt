package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *
 * @param sid Document request sid
 * @param clientId Client ID
 */
@Serializable

data class DocumentsRequestsV1GetIbkDocsRequestSid (

    /* Document request sid */
    @SerialName(value = "sid") val sid: kotlin.String,

    /* Client ID */
    @SerialName(value = "client_id") val clientId: kotlin.Long? = null

)
