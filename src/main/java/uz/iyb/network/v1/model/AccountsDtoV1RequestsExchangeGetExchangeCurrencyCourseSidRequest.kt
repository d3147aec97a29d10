/*
 * Serializable request data for an exchange currency course lookup, holding a sid, val, Long
 * client id and date string.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Backticks let the property be named val, a Kotlin keyword, and only clientId gets a snake_case
 * key.
 */
@Serializable
public data class AccountsDtoV1RequestsExchangeGetExchangeCurrencyCourseSidRequest(
    public val sid: String,
    public val `val`: String,
    @SerialName("client_id")
    public val clientId: Long,
    public val date: String,
)
