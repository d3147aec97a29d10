/*
 * Turns account records into display items for choosing the account that pays the card issuance
 * fee. It keeps only accounts whose valX and state match the constants below. For each kept
 * account it reads the balance from sOut and subtracts the fee. The sign of that result marks
 * whether the account covers the fee.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.issue.mapper

import java.math.BigDecimal
import uz.lexa.ipak.domain.remote.afterLogin.account.model.AccountsItemsModel
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.model.AccountItemUiModel
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.util.parseAccountBalance
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.util.splitAccountId

class AccountItemUiModelMapper {

    fun map(
        input: List<AccountsItemsModel>, cardIssuanceFee: BigDecimal
    ): List<AccountItemUiModel>? {

        val filtered = input
            .filter {
                it.valX == CURRENCY_CODE_TARGET && it.state == STATE_ID_TARGET
            }

        // Callers get null rather than an empty list when no account matches.
        if (filtered.isEmpty()) return null

        val result = filtered.map { item ->

            val balance = parseAccountBalance(item.sOut.toString())
            val deficit = balance.subtract(cardIssuanceFee)
            // Balance 100 and fee 150 give a deficit of -50, so the account is insufficient.
            // Balance 150 gives 0, which counts as sufficient.
            val isSufficient = deficit.compareTo(BigDecimal.ZERO) >= 0
            AccountItemUiModel(
                accountId = splitAccountId(item.account),
                accountName = item.name,
                currency = item.currencyName,
                accountBalance = balance,
                isAccountSufficient = isSufficient,
                deficit = deficit,
                accountTypeName = item.accountTypeName
            )
        }
        return result
    }

    private companion object {
        const val CURRENCY_CODE_TARGET = "000"
        const val STATE_ID_TARGET = 2
    }

}
