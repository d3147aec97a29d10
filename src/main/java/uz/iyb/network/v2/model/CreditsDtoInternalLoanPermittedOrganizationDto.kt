/*
 * Holds one organization record that kotlinx.serialization reads from and writes to JSON, mapping
 * snake_case keys to properties and parsing the dates as LocalDateTime.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON that lacks any of these keys still decodes.
 */
@Serializable
data class CreditsDtoInternalLoanPermittedOrganizationDto(
    val id: Int? = null,
    @SerialName(value = "organization_code")   val organizationCode: String? = null,
    val inn: String? = null,
    @SerialName(value = "organization_name")   val organizationName: String? = null,
    @SerialName(value = "created_date")   val createdDate: LocalDateTime? = null,
    @SerialName(value = "updated_date")   val updatedDate: LocalDateTime? = null,
    @SerialName(value = "is_deleted")   val isDeleted: Boolean? = null,
)
