/*
 * Holds one repayment schedule row: its date, whole-number amounts, currency and status.
 */
package uz.lexa.ipak.data.credits.domain.model.paymentGraph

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
