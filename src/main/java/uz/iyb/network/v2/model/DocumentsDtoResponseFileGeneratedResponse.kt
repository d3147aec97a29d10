/*
 * Models a generated-file record read from JSON with kotlinx.serialization, mapping the snake_case
 * keys client_id and generated_at onto camelCase properties and parsing the timestamp as an
 * ISO-8601 local date-time with no time zone.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer as LocalDateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload that omits any key still decodes.
 */
@Serializable
data class DocumentsDtoResponseFileGeneratedResponse(
    val id: String? = null,
    @SerialName("client_id")
    val clientId: Long? = null,
    @SerialName("generated_at")
    @Serializable(with = LocalDateTimeSerializer::class)
    val generatedAt: LocalDateTime? = null,
    val file: DocumentsDtoResponseFileGeneratedResponseFileDetails? = null,
    val description: String? = null,
    val name: String? = null
)
