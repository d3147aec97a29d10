/*
 * Holds a decoded signature response that pairs a uniq string with a signature string.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either key may be absent from the JSON; an absent key decodes to null.
 */
@Serializable
data class DocumentsDataContractsResponseV2GetSignResponse(
    @SerialName(value = "uniq")
    val uniq: String? = null,
    @SerialName(value = "signature")
    val signature: String? = null,
)
