/*
 * Holds one repayment schedule row: its date, the amounts as whole numbers, and the currency and
 * status as text.
 */
package uz.lexa.ipak.domain.remote.credits.model.paymentGraph

data class CreditRepaymentGraphResultModel(
    val date: String,
    val interestAmount: Long,
    val leftoverAmount: Long,
    val overdueAmount: Long,
    val principalAmount: Long,
    val scheduledRepayment: Long,
    val currency: String,
    val status: String
)
