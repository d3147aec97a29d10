/*
 * Models the JSON body for saving a payroll statement with kotlinx.serialization, mapping each
 * property to a snake_case key through @SerialName. Every field is nullable and defaults to null,
 * so callers can fill only what they know; the nested Type enum supplies the payroll kind.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether null fields are written out or omitted depends on the Json instance's encodeDefaults and
 * explicitNulls settings. The date fields are plain strings with no format checked here.
 */
@Serializable
data class PayrollsDtoRequestPayrollStatementSavePayrollStatementRequest(

    @SerialName(value = "client_id")
    val clientId: Long? = null,

    @SerialName(value = "type")
    val type: PayrollsDtoRequestPayrollStatementSavePayrollStatementRequest.Type? = null,

    @SerialName(value = "document_number")
    val documentNumber: String? = null,

    @SerialName(value = "begin_date")
    val beginDate: String? = null,

    @SerialName(value = "end_date")
    val endDate: String? = null,

    @SerialName(value = "amount")
    val amount: Long? = null,

    @SerialName(value = "name")
    val name: String? = null,

    @SerialName(value = "account")
    val account: String? = null,

    @SerialName(value = "branch")
    val branch: String? = null,

    @SerialName(value = "employees")
    val employees: kotlin.collections.List<PayrollsDtoPayrollEmployeeDto>? = null,

    @SerialName(value = "payroll_date")
    val payrollDate: String? = null
) {

    /**
     * Payroll type.
     *
     * Values: Unknown,Advance,Salary,SickLeave,VacationPay,TravelExpenses,Bonus,FinalSettlement
     */
    @Serializable
    enum class Type(val value: kotlin.String) {
        @SerialName(value = "Unknown")
        Unknown("Unknown"),
        @SerialName(value = "Advance")
        Advance("Advance"),
        @SerialName(value = "Salary")
        Salary("Salary"),
        @SerialName(value = "SickLeave")
        SickLeave("SickLeave"),
        @SerialName(value = "VacationPay")
        VacationPay("VacationPay"),
        @SerialName(value = "TravelExpenses")
        TravelExpenses("TravelExpenses"),
        @SerialName(value = "Bonus")
        Bonus("Bonus"),
        @SerialName(value = "FinalSettlement")
        FinalSettlement("FinalSettlement");
    }
}
