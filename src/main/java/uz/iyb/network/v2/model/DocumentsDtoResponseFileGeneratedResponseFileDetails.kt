/*
 * Describes a generated file's content type, size and URL.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys content_type and size map to renamed properties, and any missing key decodes as
 * null.
 */
@Serializable
data class DocumentsDtoResponseFileGeneratedResponseFileDetails(
    @SerialName("content_type")
    val contentType: String? = null,
    @SerialName("size")
    val propertySize: Long? = null,
    val url: String? = null
)
