/*
 * Holds a short bank account record for kotlinx.serialization; every property defaults to null, so
 * keys missing from the input decode as null rather than failing.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only stateName, bankName and organizationName read snake_case keys; the other properties use
 * their own names as keys.
 */
@Serializable
data class DtoAccountsBankAccountShort(
    val mfo: String? = null,
    val acc: String? = null,
    val name: String? = null,
    val inn: String? = null,
    val state: Int? = null,
    @SerialName("state_name") val stateName: String? = null,
    @SerialName("bank_name") val bankName: String? = null,
    @SerialName("organization_name") val organizationName: String? = null,
    val pinfl: String? = null,
)
