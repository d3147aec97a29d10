/*
 * Describes a short bank account record that kotlinx.serialization can encode and decode.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent keys decode as null; three snake_case keys map to
 * camelCase properties through SerialName.
 */
@Serializable
data class DtoAccountsBankAccountShort(
    val mfo: String? = null,
    val acc: String? = null,
    val name: String? = null,
    val inn: String? = null,
    val state: Int? = null,
    @SerialName("state_name")
    val stateName: String? = null,
    @SerialName("bank_name")
    val bankName: String? = null,
    @SerialName("organization_name")
    val organizationName: String? = null,
    val pinfl: String? = null,
)
