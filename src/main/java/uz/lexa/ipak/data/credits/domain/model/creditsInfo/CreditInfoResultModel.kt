/*
 * Carries one credit's details as returned inside CreditInfoModel by getCreditInfo.
 */
package uz.lexa.ipak.data.credits.domain.model.creditsInfo

/**
 * Money fields are whole-number Longs, rate is a Double and dates are plain strings whose format
 * this class does not fix.
 */
data class CreditInfoResultModel (
    val target: String,
    val branchName: String,
    val account: String,
    val creditAmount: Long,
    val leftoverAmount: Long,
    val overdueAmount: Long,
    val rate: Double,
    val openDate: String,
    val closeDate: String,
    val orgMainActivity: String,
    val currency: String,
    val savingsAccount: String,
    val accumulationSum: Long,
    val repaymentSum: Long,
    val immediateInterest: Long
)
