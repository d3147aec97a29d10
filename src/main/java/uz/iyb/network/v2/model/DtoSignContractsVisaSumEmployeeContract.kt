/*
 * One employees_data entry pairing salary_account with salary_amount, a whole number held as Long;
 * both fields are null when their keys are absent.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoSignContractsVisaSumEmployeeContract(
    @SerialName("salary_account")
    val salaryAccount: String? = null,
    @SerialName("salary_amount")
    val salaryAmount: Long? = null,
)
