/*
 * Navigation the account list calls through its host context to open one account.
 */
package uz.lexa.ipak.newProjects.accounts

import uz.lexa.ipak.newProjects.accounts.model.AccountsUiModel

interface AccountRouter {
    fun goToAccountDetails(account: AccountsUiModel)
}
