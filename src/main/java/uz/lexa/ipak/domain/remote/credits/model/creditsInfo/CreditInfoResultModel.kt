package uz.lexa.ipak.domain.remote.credits.model.creditsInfo

/**
 * Amounts are Long values with no unit stated. Currency is a separate string, so amounts in
 * different currencies must not be summed. Dates are plain strings.
 */
data class CreditInfoResultModel(
    val target: String,
    val branchName: String,
    val account: String,
    val creditAmount: Long, // сумма выдачи
    val leftoverAmount: Long, // сумма основного долга, остаток долга
    val overdueAmount: Long, // сумма просроченной кредитной задолженности
    val rate: Double, // процент
    val openDate: String, // дата выдачи
    val closeDate: String, // дата погашения
    val orgMainActivity: String,
    val currency: String,
    val savingsAccount: String,
    val accumulationSum: Long, // сумма накоплений по депозитному счету
    val repaymentSum: Long, // сумма для оплаты
    val immediateInterest: Long // сумма неотложной процентной просроченный
)
