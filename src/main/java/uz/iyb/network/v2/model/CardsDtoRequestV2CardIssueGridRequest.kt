/*
 * Serializable payload pairing a client id with grid parameters under snake_case JSON keys.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable and default to null, so either can be left out when building the
 * request.
 */
@Serializable
data class CardsDtoRequestV2CardIssueGridRequest(
    @SerialName("client_id")
    val clientId: Long? = null,
    @SerialName("grid_parameters")
    val gridParameters: IYBBusinessCommonResponseModelsGridGridParameters? = null
)
