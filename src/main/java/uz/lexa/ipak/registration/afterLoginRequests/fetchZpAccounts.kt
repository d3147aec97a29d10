/*
 * Forwards clientId to getZpAccounts and returns its nullable ZpAccountsModel unchanged.
 */
package uz.lexa.ipak.registration.afterLoginRequests

import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.zp.ZpAccountsModel

internal suspend fun AfterLoginRequestsViewModel.fetchZpAccounts(clientId: Long): ZpAccountsModel? {
    return getZpAccounts(clientId)
}
