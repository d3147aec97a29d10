/*
 * Request body pairing a client id with a K2 search filter and grid paging settings, written by
 * kotlinx.serialization under snake_case keys.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so callers can set only what they need.
 */
@Serializable
data class DocumentsRequestsV2GetK2RequestToken(

    @SerialName("client_id")
    val clientId: Long? = null,

    @SerialName("search_filter")
    val searchFilter: DtoDocumentsSearchFilterK2? = null,

    @SerialName("pagination")
    val pagination: IYBBusinessCommonResponseModelsGridGridParameters? = null

)
