/*
 * Holds one dictionary entry read from JSON; every field defaults to null, so an entry that lacks
 * any key still decodes.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsMobileDictionaryItem(
    val id: Long? = null,
    @SerialName("spr_id")
    val sprId: Int? = null,
    val action: String? = null,
    val key: String? = null,
    val value: String? = null
)
