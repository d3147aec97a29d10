/*
 * Request body for a credit repayment graph: credit id, nullable branch and sid, with optional
 * time bounds, written under snake_case JSON keys through @SerialName.
 */
package uz.iyb.network.v1.model

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer as LocalDateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both time bounds default to null and are written as ISO-8601 text by the LocalDateTime
 * serializer.
 */
@Serializable
data class CreditsDtoV1RequestsCreditRepaymentGraphRequestSid(
    @SerialName("credit_id") val creditId: Int,
    @SerialName("branch") val branch: String?,
    @SerialName("sid") val sid: String,
    @SerialName("from_time") @Serializable(with = LocalDateTimeSerializer::class) val fromTime: LocalDateTime? = null,
    @SerialName("to_time") @Serializable(with = LocalDateTimeSerializer::class) val toTime: LocalDateTime? = null
)
