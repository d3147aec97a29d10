/*
 * Serializable payload with a required integer method; sertNum uses the serialized name sert_num.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsSign(
    val method: Int,
    @SerialName("sert_num") val sertNum: String? = null,
    val signature: String? = null,
)
