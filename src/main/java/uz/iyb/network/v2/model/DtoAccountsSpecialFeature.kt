/*
 * Decodes one special-feature entry of an account from JSON, mapping snake_case keys onto
 * properties.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let any key be absent from the input.
 */
@Serializable
data class DtoAccountsSpecialFeature(
    @SerialName("comment") val comment: String? = null,
    @SerialName("id_special") val idSpecial: Int? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("special_type") val specialType: String? = null
)
