package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *
 * @param sid Document request SID
 * @param clientId Client ID
 */
@Serializable

data class DocumentsRequestsV1GetK2RequestSid (

    /* Document request SID */
    @SerialName(value = "sid") val sid: kotlin.String,

    /* Client ID */
    @SerialName(value = "client_id") val clientId: kotlin.Long? = null,

    @SerialName(value = "search_filter") val searchFilter: DtoDocumentsSearchFilterK2? = null

)
