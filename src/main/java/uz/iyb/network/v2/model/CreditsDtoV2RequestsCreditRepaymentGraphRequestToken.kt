/*
 * Serializable request body naming a credit by id and branch, with an optional from/to time
 * window, encoded under snake_case keys.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the time bounds default to null; branch is nullable but has no default, so callers must
 * pass it explicitly.
 */
@Serializable
data class CreditsDtoV2RequestsCreditRepaymentGraphRequestToken(
    @SerialName(value = "credit_id") val creditId: Long,
    val branch: String?,
    @SerialName(value = "from_time") val fromTime: LocalDateTime? = null,
    @SerialName(value = "to_time") val toTime: LocalDateTime? = null
)
