/*
 * Forwards clientId to getPcAccounts and returns its nullable PcAccountsModel unchanged.
 */
package uz.lexa.ipak.registration.afterLoginRequests

import uz.lexa.ipak.domain.remote.afterLogin.pcAccounts.model.PcAccountsModel

internal suspend fun AfterLoginRequestsViewModel.fetchPcAccounts(clientId: Long): PcAccountsModel? {
    return getPcAccounts(clientId)
}
