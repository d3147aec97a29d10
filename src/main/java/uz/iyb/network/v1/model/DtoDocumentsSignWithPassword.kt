/*
 * Serializable request body holding a signing method, a certificate number sent under the JSON key
 * sert_num, and an optional pass that defaults to null.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsSignWithPassword(
    val method: Int,
    @SerialName("sert_num") val sertNum: String,
    val pass: String? = null,
)
