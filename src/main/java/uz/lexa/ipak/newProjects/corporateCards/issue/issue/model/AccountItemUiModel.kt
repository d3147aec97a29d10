/*
 * Holds one account row as a parcelable value; deficit is balance minus fee, negative when the
 * account falls short.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.issue.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountItemUiModel(
    val accountId: String,
    val accountTypeName: String,
    val accountBalance: BigDecimal,
    val accountName: String,
    val currency: String,
    val isAccountSufficient: Boolean,
    val deficit: BigDecimal?,
) : Parcelable
