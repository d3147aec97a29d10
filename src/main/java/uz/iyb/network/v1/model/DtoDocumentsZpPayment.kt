/*
 * Serializable payment payload bundling employee card entries, a sign object and a payroll type;
 * every field is nullable, defaults to null, and the type goes under the JSON key payroll_type.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsZpPayment(
    val document: List<DtoPayrollsCardEmployee>? = null,
    val sign: DtoDocumentsSign? = null,
    @SerialName("payroll_type") val payrollType: PayrollType? = null,
) {
    /**
     * kotlinx.serialization encodes these constants by their names, not by value, and each value
     * here matches its name.
     */
    @Serializable
    enum class PayrollType(val value: String) {
        Unknown("Unknown"),
        Advance("Advance"),
        Salary("Salary"),
        SickLeave("SickLeave"),
        VacationPay("VacationPay"),
        TravelExpenses("TravelExpenses"),
        Bonus("Bonus"),
        FinalSettlement("FinalSettlement")
    }
}
