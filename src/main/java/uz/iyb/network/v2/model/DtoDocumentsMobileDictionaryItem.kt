/*
 * Carries one key-value dictionary entry for kotlinx.serialization; each field defaults to null,
 * so keys absent from the JSON still decode.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsMobileDictionaryItem(
    val id: Long? = null,
    @SerialName("spr_id") val sprId: Int? = null,
    val action: String? = null,
    val key: String? = null,
    val value: String? = null
)
