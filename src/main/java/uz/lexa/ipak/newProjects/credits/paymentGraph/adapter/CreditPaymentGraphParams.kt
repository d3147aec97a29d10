/*
 * Holds one schedule row, with the date, every amount and the status kept as strings.
 */
package uz.lexa.ipak.newProjects.credits.paymentGraph.adapter

data class CreditPaymentGraphParams(
    val date: String,
    val totalAmount: String,
    val leftoverAmount: String,
    val paymentPlanAmount: String,
    val mainAmount: String,
    val interestAmount: String,
    val overdueAmount: String,
    val status: String
)
