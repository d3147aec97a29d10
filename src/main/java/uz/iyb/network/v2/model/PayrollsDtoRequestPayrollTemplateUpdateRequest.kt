/*
 * A kotlinx.serialization request body for updating a payroll template. Every field is nullable
 * and defaults to null, so a caller can set only some fields. Whether unset fields appear in the
 * JSON depends on the Json configuration. The nested enums fix the accepted strings for state,
 * payroll type and card type.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayrollsDtoRequestPayrollTemplateUpdateRequest(
    val id: String? = null,
    @SerialName("state")
    val state: State? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("payroll_type_enum") val payrollTypeEnum: PayrollTypeEnum? = null,
    @SerialName("document_number") val documentNumber: String? = null,
    @SerialName("amount") val amount: Double? = null,
    @SerialName("card_type") val cardType: CardType? = null,
    @SerialName("purpose_text") val purposeText: String? = null,
    @SerialName("main_acc") val mainAcc: String? = null
) {
    @Serializable
    enum class CardType(val value: String) {
        @SerialName("Default") Default("Default"),
        @SerialName("UZCARD") UZCARD("UZCARD"),
        @SerialName("HUMO") HUMO("HUMO"),
        @SerialName("UZCARDMIR") UZCARDMIR("UZCARDMIR"),
        @SerialName("VISA") VISA("VISA")
    }

    @Serializable
    enum class PayrollTypeEnum(val value: String) {
        /**
         * The enum is encoded as its constant's string, for example Salary as "Salary".
         */
        @SerialName("Unknown") Unknown("Unknown"),
        @SerialName("Advance") Advance("Advance"),
        @SerialName("Salary") Salary("Salary"),
        @SerialName("SickLeave") SickLeave("SickLeave"),
        @SerialName("VacationPay") VacationPay("VacationPay"),
        @SerialName("TravelExpenses") TravelExpenses("TravelExpenses"),
        @SerialName("Bonus") Bonus("Bonus"),
        @SerialName("FinalSettlement") FinalSettlement("FinalSettlement")
    }

    @Serializable
    enum class State(val value: String) {
        @SerialName("Active") Active("Active"),
        @SerialName("Inactive") Inactive("Inactive"),
        @SerialName("Deleted") Deleted("Deleted")
    }
}
