/*
 * Maps one BIC entry from the serialized keys bic_code and institution_name; any missing key
 * leaves that property null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SwiftDtoBicDictionaryDTO(
    @SerialName("bic_code") val bicCode: String? = null,
    @SerialName("institution_name") val institutionName: String? = null,
)
