/*
 * Holds a serializable request body that bundles statement details (client, account, branch,
 * amount, period dates) with a nested list of PayrollsDtoPayrollEmployeeDto entries and a
 * payment-type enum, mapping snake_case JSON keys to Kotlin properties through @SerialName.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so decoding accepts input that lacks any of
 * these keys.
 */
@Serializable
data class PayrollsDtoRequestPayrollStatementEditPayrollStatementRequest(
    @SerialName("client_id") val clientId: Long? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("unique_number") val uniqueNumber: String? = null,
    @SerialName("type") val type: Type? = null,
    @SerialName("document_number") val documentNumber: String? = null,
    @SerialName("amount") val amount: Long? = null,
    @SerialName("purpose_text") val purposeText: String? = null,
    @SerialName("account") val account: String? = null,
    @SerialName("branch") val branch: String? = null,
    @SerialName("begin_date") val beginDate: String? = null,
    @SerialName("end_date") val endDate: String? = null,
    @SerialName("employees") val employees: List<PayrollsDtoPayrollEmployeeDto>? = null,
    @SerialName("payroll_date") val payrollDate: String? = null
) {
    @Serializable
    enum class Type(val value: String) {

        /**
         * Unknown is an ordinary constant, read only from the literal string Unknown and never
         * used as a fallback for unrecognised input.
         */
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
