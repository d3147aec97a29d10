/*
 * Maps a possibly null credit result into the domain result model one field at a time. Text fields
 * use orEmpty and numeric fields use orZero, so after mapping a missing value cannot be told apart
 * from one sent as empty.
 */
@file:JvmName("CreditInfoResultKt")

package uz.lexa.ipak.data.credits.data.model.response.creditInfo

import uz.lexa.ipak.data.credits.domain.model.creditsInfo.CreditInfoResultModel
import uz.lexa.ipak.extensions.orZero

fun CreditInfoResult?.toDomain(): CreditInfoResultModel {
    // A null receiver makes every this?. read null, so each text field becomes an empty string and
    // each numeric field gets orZero of null.
    return CreditInfoResultModel(
        target = this?.target.orEmpty(),
        branchName = this?.branchName.orEmpty(),
        account = this?.account.orEmpty(),
        creditAmount = this?.creditAmount.orZero(),
        leftoverAmount = this?.leftoverAmount.orZero(),
        overdueAmount = this?.overdueAmount.orZero(),
        rate = this?.rate.orZero(),
        closeDate = this?.closeDate.orEmpty(),
        openDate = this?.openDate.orEmpty(),
        orgMainActivity = this?.orgMainActivity.orEmpty(),
        currency = this?.currency.orEmpty(),
        savingsAccount = this?.savingsAccount.orEmpty(),
        accumulationSum = this?.accumulationSum.orZero(),
        repaymentSum = this?.repaymentSum.orZero(),
        immediateInterest = this?.immediateInterest.orZero()
    )
}
