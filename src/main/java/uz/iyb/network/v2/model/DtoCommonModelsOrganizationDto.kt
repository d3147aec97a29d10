/*
 * Holds one organization record as a plain kotlinx.serialization data class; each property maps to
 * a snake_case JSON key through @SerialName, and every property is nullable with a null default,
 * so a key missing from the input decodes to null instead of failing.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoCommonModelsOrganizationDto(
    @SerialName(value = "id")
    val id: Long? = null,
    @SerialName(value = "branch")
    val branch: String? = null,
    @SerialName(value = "code")
    val code: String? = null,
    @SerialName(value = "name")
    val name: String? = null,
    @SerialName(value = "inn")
    val inn: String? = null,
    @SerialName(value = "dir_name")
    val dirName: String? = null,
    @SerialName(value = "buh_name")
    val buhName: String? = null,
    @SerialName(value = "address")
    val address: String? = null,
    @SerialName(value = "phone")
    val phone: String? = null,
    @SerialName(value = "fax")
    val fax: String? = null,
    @SerialName(value = "pinfl")
    val pinfl: String? = null,
    @SerialName(value = "oper_day")
    val operDay: String? = null,
    @SerialName(value = "k2_count")
    val k2Count: Int? = null,
)
