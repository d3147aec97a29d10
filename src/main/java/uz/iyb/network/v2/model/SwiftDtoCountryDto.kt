/*
 * Carries one country record in which every field is an optional string defaulting to null.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only codeStr and charCode are renamed from snake_case keys; alpha3, name and cod use their
 * property names as keys.
 */
@Serializable
data class SwiftDtoCountryDto(
    @SerialName("code_str") val codeStr: String? = null,
    @SerialName("char_code") val charCode: String? = null,
    val alpha3: String? = null,
    val name: String? = null,
    val cod: String? = null,
)
