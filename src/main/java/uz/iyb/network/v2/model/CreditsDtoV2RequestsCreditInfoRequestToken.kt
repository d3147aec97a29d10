/*
 * Carries credit, branch and client identifiers.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No defaults: all three keys are required, though branch may be null.
 */
@Serializable
data class CreditsDtoV2RequestsCreditInfoRequestToken(
    @SerialName("credit_id") val creditId: Long,
    @SerialName("branch") val branch: String?,
    @SerialName("client_id") val clientId: Long
)
