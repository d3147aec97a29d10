/*
 * Decodes a city JSON object; each field defaults to null, so missing keys decode without error.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentsDtoResponseCityDto(
    val id: Int? = null,
    @SerialName("country_id")
    val countryId: Int? = null,
    @SerialName("char_code")
    val charCode: String? = null,
    val name: String? = null
)
