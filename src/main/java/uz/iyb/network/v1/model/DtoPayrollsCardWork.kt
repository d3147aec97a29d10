/*
 * Holds one payroll card record decoded by kotlinx.serialization, mapping the snake_case keys
 * customer_id, employee_id and masked_card to camelCase properties.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a JSON object that omits any key, or sends it
 * as null, still decodes.
 */
@Serializable
data class DtoPayrollsCardWork(
    val branch: String? = null,
    @SerialName("customer_id")
    val customerId: String? = null,
    @SerialName("employee_id")
    val employeeId: String? = null,
    val fio: String? = null,
    val acc: String? = null,
    @SerialName("masked_card")
    val maskedCard: String? = null,
    val birthday: String? = null,
    val passport: String? = null,
    val inn: String? = null
)
