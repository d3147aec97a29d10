/*
 * Passes clientId to the view model's getAccounts and returns its nullable AccountsModel
 * unchanged.
 */
package uz.lexa.ipak.registration.afterLoginRequests

import uz.lexa.ipak.domain.remote.afterLogin.account.model.AccountsModel

internal suspend fun AfterLoginRequestsViewModel.fetchAccounts(clientId: Long): AccountsModel? {
    return getAccounts(clientId)
}
