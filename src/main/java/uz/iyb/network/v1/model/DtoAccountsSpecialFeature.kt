/*
 * Describes one account special feature for kotlinx.serialization; every field defaults to null,
 * so absent JSON keys still decode.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoAccountsSpecialFeature(
    val comment: String? = null,
    @SerialName("id_special")
    val idSpecial: Int? = null,
    val name: String? = null,
    @SerialName("special_type")
    val specialType: String? = null
)
