/*
 * Holds one payroll card record for kotlinx.serialization, mapping snake_case keys to camelCase
 * properties.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so input lacking any key still decodes.
 */
@Serializable
data class DtoPayrollsCardWork(
    val branch: String? = null,
    @SerialName("customer_id") val customerId: String? = null,
    @SerialName("employee_id") val employeeId: String? = null,
    val fio: String? = null,
    val acc: String? = null,
    @SerialName("masked_card") val maskedCard: String? = null,
    val birthday: String? = null,
    val passport: String? = null,
    val inn: String? = null
)
