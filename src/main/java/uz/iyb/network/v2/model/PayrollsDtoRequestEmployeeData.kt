package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payroll employee data
 *
 * @param salaryAccount Salary account
 * @param salaryAmount Salary amount
 */
@Serializable
data class PayrollsDtoRequestEmployeeData(
    @SerialName("salary_account")
    val salaryAccount: String? = null,
    @SerialName("salary_amount")
    val salaryAmount: Long? = null,
)
