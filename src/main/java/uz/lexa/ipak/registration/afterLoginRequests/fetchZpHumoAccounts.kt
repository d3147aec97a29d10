/*
 * Forwards clientId to getZpHumoAccounts and returns its nullable ZpHumoAccountsModel, so
 * exceptions reach the caller.
 */
package uz.lexa.ipak.registration.afterLoginRequests

import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.humo.ZpHumoAccountsModel

internal suspend fun AfterLoginRequestsViewModel.fetchZpHumoAccounts(clientId: Long): ZpHumoAccountsModel? {
    return getZpHumoAccounts(clientId)
}
