/*
 * Holds one repayment schedule row: its date, the interest, principal, overdue and leftover
 * amounts, the scheduled repayment, currency and status.
 */
package uz.lexa.ipak.domain.remote.credits.model.paymentGraph

data class CreditRepaymentGraphResultItemModel(
    val date: String,
    val interestAmount: Long,
    val leftoverAmount: Long,
    val overdueAmount: Long,
    val principalAmount: Long,
    val scheduledRepayment: Long,
    val currency: String,
    val status: String
)
