/*
 * Serializable request body with required method and sert_num, and an optional pass that defaults
 * to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsSignWithPassword(
    val method: Int,
    @SerialName("sert_num") val sertNum: String,
    val pass: String? = null,
)
