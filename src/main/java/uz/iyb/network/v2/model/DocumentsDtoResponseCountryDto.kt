/*
 * Serializable country record made of five optional strings, each null when missing from input.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only codeStr and charCode are mapped to differently named snake_case keys.
 */
@Serializable
data class DocumentsDtoResponseCountryDto(

    @SerialName("code_str")
    val codeStr: String? = null,

    @SerialName("char_code")
    val charCode: String? = null,

    val alpha3: String? = null,
    val name: String? = null,
    val cod: String? = null

)
