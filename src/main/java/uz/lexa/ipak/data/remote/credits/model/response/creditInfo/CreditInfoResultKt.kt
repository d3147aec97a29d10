/*
 * Converts a nullable credit info result into its domain model field by field, so a null result or
 * any missing field gets a default instead of null.
 */
package uz.lexa.ipak.data.remote.credits.model.response.creditInfo

import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.domain.remote.credits.model.creditsInfo.CreditInfoResultModel

/**
 * Text fields fall back to empty strings through orEmpty, while amounts, rate and sums go through
 * orZero.
 */
fun CreditInfoResult?.toDomain(): CreditInfoResultModel {
    // Named arguments tie each source field to its model field, so reordering the parameters
    // cannot swap values.
    return  CreditInfoResultModel(
        target = this?.target.orEmpty(),
        branchName = this?.branchName.orEmpty(),
        account = this?.account.orEmpty(),
        creditAmount = this?.creditAmount.orZero(),
        leftoverAmount = this?.leftoverAmount.orZero(),
        overdueAmount = this?.overdueAmount.orZero(),
        rate = this?.rate.orZero(),
        openDate = this?.openDate.orEmpty(),
        closeDate = this?.closeDate.orEmpty(),
        orgMainActivity = this?.orgMainActivity.orEmpty(),
        currency = this?.currency.orEmpty(),
        savingsAccount = this?.savingsAccount.orEmpty(),
        accumulationSum = this?.accumulationSum.orZero(),
        repaymentSum = this?.repaymentSum.orZero(),
        immediateInterest = this?.immediateInterest.orZero()
    )
}
