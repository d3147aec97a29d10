/*
 * Carries one employee's salary payout entry through kotlinx.serialization, mapping the snake_case
 * JSON keys onto these properties.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON lacking any of these keys still decodes.
 */
@Serializable
data class PayrollsDtoResponseSalaryEmployee(
    @SerialName("bank_id")
    val bankId: String? = null,
    @SerialName("employee_name")
    val employeeName: String? = null,
    @SerialName("salary_account")
    val salaryAccount: String? = null,
    @SerialName("salary_amount")
    val salaryAmount: Long? = null,
    @SerialName("card_number")
    val cardNumber: String? = null,
    @SerialName("embossed_name")
    val embossedName: String? = null,
)
