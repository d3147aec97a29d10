/*
 * Holds a PDF file's bytes, its file name and its creation time as a serializable model, with
 * every field optional and null by default.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uz.iyb.network.v2.infrastructure.Base64ByteArray

/**
 * The JSON keys file_name and created_at map to fileName and createdAt, and pdf keeps its own
 * property name.
 */
@Serializable

data class AccountsDtoPdfFile (

    val pdf: Base64ByteArray? = null,

    @SerialName(value = "file_name") 
    val fileName: String? = null,

    @SerialName(value = "created_at") 
    val createdAt: LocalDateTime? = null

)
