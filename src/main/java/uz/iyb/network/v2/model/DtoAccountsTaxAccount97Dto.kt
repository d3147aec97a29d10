/*
 * Represents one tax account record whose snake_case JSON keys map to these properties through
 * kotlinx.serialization.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing JSON key decodes to null instead of failing.
 */
@Serializable
data class DtoAccountsTaxAccount97Dto(
    @SerialName("income_code") val incomeCode: String? = null,
    @SerialName("acc") val acc: String? = null,
    @SerialName("soato_code") val soatoCode: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("mask") val mask: String? = null,
    @SerialName("unique_code") val uniqueCode: String? = null
)
