/*
 * Holds a decoded loan status response: kotlinx.serialization maps each snake_case JSON key to a
 * property through SerialName, and every property defaults to null, so a key missing from the
 * payload decodes as null instead of failing. The nested Status enum turns the status string into
 * a constant.
 */
package uz.iyb.network.v1.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Loan Status result data
 */

@Serializable

data class CreditsDtoV1ResponsesLoanStatusResult (

    @SerialName(value = "status")
    val status: Status? = null,

    @SerialName(value = "id")
    val id: kotlin.String? = null,

    @SerialName(value = "status_message")
    val statusMessage: kotlin.String? = null,

    @SerialName(value = "tranche_dates")
    val trancheDates: kotlin.collections.List<kotlin.Int>? = null,

    @SerialName(value = "max_amount")
    val maxAmount: CreditsDtoV1ResponsesMaxAmountStatusResult? = null,

    @SerialName(value = "issuing_credit")
    val issuingCredit: CreditsDtoV1ResponsesIssuingCreditResult? = null,

    @SerialName(value = "terms")
    val terms: kotlin.collections.List<CreditsDtoV1ResponsesCreditTerms>? = null,

    @SerialName(value = "product_id")
    val productId: kotlin.Long? = null

){

    /**
     * Values: Sentinel,InProcessMaxAmountApplication,RejectedMaxAmountApplication,AcceptedMaxAmountApplication,ApplicationCancelledByUser,InProgressIssuingCredit,CompletedIssuingCredit,TechnicalIssue,FundsUtilized
     */
    @Serializable

    enum class Status(val value: kotlin.String){

        /**
         * Each entry uses the same string for its SerialName and its value, and any new entry
         * should keep them equal, because encoding writes the SerialName while code reading value
         * gets the constructor argument.
         */
        @SerialName(value = "Sentinel") Sentinel("Sentinel"),
        @SerialName(value = "InProcessMaxAmountApplication") InProcessMaxAmountApplication("InProcessMaxAmountApplication"),
        @SerialName(value = "RejectedMaxAmountApplication") RejectedMaxAmountApplication("RejectedMaxAmountApplication"),
        @SerialName(value = "AcceptedMaxAmountApplication") AcceptedMaxAmountApplication("AcceptedMaxAmountApplication"),
        @SerialName(value = "ApplicationCancelledByUser") ApplicationCancelledByUser("ApplicationCancelledByUser"),
        @SerialName(value = "InProgressIssuingCredit") InProgressIssuingCredit("InProgressIssuingCredit"),
        @SerialName(value = "CompletedIssuingCredit") CompletedIssuingCredit("CompletedIssuingCredit"),
        @SerialName(value = "TechnicalIssue") TechnicalIssue("TechnicalIssue"),
        /**
         * With a default Json configuration, a status string matching no entry makes decoding
         * throw rather than produce null.
         */
        @SerialName(value = "FundsUtilized") FundsUtilized("FundsUtilized");

    }

}
