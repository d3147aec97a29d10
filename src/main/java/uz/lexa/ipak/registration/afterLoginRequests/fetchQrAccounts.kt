/*
 * Forwards clientId to getQrAccounts and returns its nullable QrAccountsModel unchanged.
 */
package uz.lexa.ipak.registration.afterLoginRequests

import uz.lexa.ipak.domain.remote.afterLogin.qrAccounts.model.QrAccountsModel

internal suspend fun AfterLoginRequestsViewModel.fetchQrAccounts(clientId: Long): QrAccountsModel? {
    return getQrAccounts(clientId)
}
