/*
 * Holds one payment dictionary entry, with its type code, entry code, definition id and English,
 * Russian and Uzbek texts, read from snake_case JSON keys by kotlinx.serialization.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding still succeeds when a key is missing from the JSON.
 */
@Serializable
data class DocumentsDtoResponsePaymentDictionaryEnhancedDto(
    @SerialName("type_code")
    val typeCode: String? = null,
    @SerialName("entry_code")
    val entryCode: Int? = null,
    @SerialName("definition_id")
    val definitionId: Long? = null,
    @SerialName("en_definition")
    val enDefinition: String? = null,
    @SerialName("ru_definition")
    val ruDefinition: String? = null,
    @SerialName("uz_definition")
    val uzDefinition: String? = null
)
