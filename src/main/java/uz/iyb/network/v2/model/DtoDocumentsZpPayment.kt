/*
 * Serializable payload that pairs a list of card payroll employee entries with a signature and a
 * payroll category. Every field is nullable and defaults to null, so a missing key decodes to null
 * instead of failing.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DtoDocumentsZpPayment(
    val document: List<DtoPayrollsCardEmployee>? = null,
    val sign: DtoDocumentsSign? = null,
    @SerialName("payroll_type")
    val payrollType: PayrollType? = null,
) {
    /**
     * Each constant's serial name equals its value string, so the JSON text and value always
     * match. Unknown is an ordinary constant, decoded only from the literal text "Unknown".
     */
    @Serializable
    enum class PayrollType(val value: String) {
        @SerialName("Unknown")
        Unknown("Unknown"),

        @SerialName("Advance")
        Advance("Advance"),

        @SerialName("Salary")
        Salary("Salary"),

        @SerialName("SickLeave")
        SickLeave("SickLeave"),

        @SerialName("VacationPay")
        VacationPay("VacationPay"),

        @SerialName("TravelExpenses")
        TravelExpenses("TravelExpenses"),

        @SerialName("Bonus")
        Bonus("Bonus"),

        @SerialName("FinalSettlement")
        FinalSettlement("FinalSettlement"),
    }
}
