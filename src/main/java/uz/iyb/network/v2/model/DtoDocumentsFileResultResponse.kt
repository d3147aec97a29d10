/*
 * Holds a decoded file result: its name, content type, size, generation time and body as a string.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so payloads missing any key still decode.
 */
@Serializable
data class DtoDocumentsFileResultResponse(
    @SerialName("generated_at")
    val generatedAt: LocalDateTime? = null,
    @SerialName("file_name")
    val fileName: String? = null,
    val bytes: String? = null,
    @SerialName("content_type")
    val contentType: String? = null,
    @SerialName("size")
    val propertySize: Long? = null
)
