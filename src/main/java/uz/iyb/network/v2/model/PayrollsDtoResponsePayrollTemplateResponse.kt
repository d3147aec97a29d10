/*
 * Describes one payroll template record that kotlinx.serialization reads from and writes to JSON.
 * Each property is nullable and defaults to null, so a key missing from the JSON decodes to null
 * instead of failing. The three nested enums limit the allowed strings for state, payroll type and
 * card type.
 */
package uz.iyb.network.v2.model

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayrollsDtoResponsePayrollTemplateResponse (

    @SerialName("id")
    val id: String? = null,

    @SerialName("created_date")
    val createdDate: LocalDateTime? = null,

    @SerialName("state")
    val state: State? = null,

    @SerialName("name")
    val name: String? = null,

    @SerialName("payroll_type_enum")
    val payrollTypeEnum: PayrollTypeEnum? = null,

    @SerialName("payroll_type_name")
    val payrollTypeName: String? = null,

    @SerialName("document_number")
    val documentNumber: String? = null,

    @SerialName("amount")
    val amount: Double? = null,

    @SerialName("card_type")
    val cardType: CardType? = null,

    @SerialName("purpose_text")
    val purposeText: String? = null,

    @SerialName("main_acc")
    val mainAcc: String? = null

) {

    /**
     * CardType
     *
     * Values: Default,UZCARD,HUMO,UZCARDMIR,VISA
     */
    @Serializable
    enum class CardType(val value: kotlin.String) {
        @SerialName(value = "Default") Default("Default"),
        @SerialName(value = "UZCARD") UZCARD("UZCARD"),
        @SerialName(value = "HUMO") HUMO("HUMO"),
        @SerialName(value = "UZCARDMIR") UZCARDMIR("UZCARDMIR"),
        @SerialName(value = "VISA") VISA("VISA");
    }

    /**
     * PayrollTypeEnum
     *
     * Values: Unknown,Advance,Salary,SickLeave,VacationPay,TravelExpenses,Bonus,FinalSettlement
     */
    @Serializable
    enum class PayrollTypeEnum(val value: kotlin.String) {
        /**
         * Unknown is an ordinary constant and only matches the JSON string "Unknown". Other
         * unrecognised strings still fail.
         */
        @SerialName(value = "Unknown") Unknown("Unknown"),
        @SerialName(value = "Advance") Advance("Advance"),
        @SerialName(value = "Salary") Salary("Salary"),
        @SerialName(value = "SickLeave") SickLeave("SickLeave"),
        @SerialName(value = "VacationPay") VacationPay("VacationPay"),
        @SerialName(value = "TravelExpenses") TravelExpenses("TravelExpenses"),
        @SerialName(value = "Bonus") Bonus("Bonus"),
        @SerialName(value = "FinalSettlement") FinalSettlement("FinalSettlement");
    }

    /**
     * State
     *
     * Values: Active,Inactive,Deleted
     */
    @Serializable
    enum class State(val value: kotlin.String) {
        @SerialName(value = "Active") Active("Active"),
        @SerialName(value = "Inactive") Inactive("Inactive"),
        @SerialName(value = "Deleted") Deleted("Deleted");
    }

}
