/*
 * Serializable account record whose fields are all nullable and default to null when absent from
 * input.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only sOut is renamed, to the serialized key s_out; the other fields keep their own names.
 */
@Serializable
data class DtoAccountsQrPlasticCardAccount(
    val name: String? = null,

    @SerialName("s_out")
    val sOut: Double? = null,

    val branch: String? = null,
    val account: String? = null,
)
