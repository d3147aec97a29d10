/*
 * Describes the JSON body for creating a payroll template as a kotlinx.serialization data class,
 * with each snake_case key taken from its @SerialName. Three nested enums limit state, payroll
 * type and card type to fixed strings. Every field is nullable and defaults to null, so a caller
 * sets only the fields it needs.
 */
package uz.iyb.network.v2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With a default Json instance, properties still equal to their null default are left out of the
 * encoded object, and keys missing from the input decode to null.
 */
@Serializable

data class PayrollsDtoRequestPayrollTemplateCreateRequest(

    @SerialName(value = "client_id")
    val clientId: kotlin.Long? = null,

    @SerialName(value = "creator_user_id")
    val creatorUserId: kotlin.Double? = null,

    @SerialName(value = "state")
    val state: PayrollsDtoRequestPayrollTemplateCreateRequest.State? = null,

    @SerialName(value = "name")
    val name: kotlin.String? = null,

    @SerialName(value = "payroll_type_enum")
    val payrollTypeEnum: PayrollsDtoRequestPayrollTemplateCreateRequest.PayrollTypeEnum? = null,

    @SerialName(value = "document_number")
    val documentNumber: kotlin.String? = null,

    @SerialName(value = "amount")
    val amount: kotlin.Double? = null,

    @SerialName(value = "card_type")
    val cardType: PayrollsDtoRequestPayrollTemplateCreateRequest.CardType? = null,

    @SerialName(value = "purpose_text")
    val purposeText: kotlin.String? = null,

    @SerialName(value = "main_acc")
    val mainAcc: kotlin.String? = null

) {

    /**
    * Values: Active,Inactive,Deleted
    */
    @Serializable
    enum class State(val value: kotlin.String){
        @SerialName(value = "Active") Active("Active"),
        @SerialName(value = "Inactive") Inactive("Inactive"),
        @SerialName(value = "Deleted") Deleted("Deleted");
    }

    /**
    * Values: Unknown,Advance,Salary,SickLeave,VacationPay,TravelExpenses,Bonus,FinalSettlement
    */
    @Serializable
    enum class PayrollTypeEnum(val value: kotlin.String){
        /**
         * Unknown is an ordinary constant that is sent as the literal string "Unknown"; it does
         * not catch unmatched input.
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
    * Values: Default,UZCARD,HUMO,UZCARDMIR,VISA
    */
    @Serializable
    enum class CardType(val value: kotlin.String){
        /**
         * Matching is case-sensitive, so strings such as "Default" and "UZCARD" must be sent
         * exactly as written.
         */
        @SerialName(value = "Default") Default("Default"),
        @SerialName(value = "UZCARD") UZCARD("UZCARD"),
        @SerialName(value = "HUMO") HUMO("HUMO"),
        @SerialName(value = "UZCARDMIR") UZCARDMIR("UZCARDMIR"),
        @SerialName(value = "VISA") VISA("VISA");
    }

}
