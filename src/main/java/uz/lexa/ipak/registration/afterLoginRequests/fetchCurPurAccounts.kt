/*
 * Forwards clientId to getCurPurAccounts and returns its nullable CurPurAccountsModel as is, so
 * exceptions reach the caller.
 */
package uz.lexa.ipak.registration.afterLoginRequests

import uz.lexa.ipak.domain.remote.afterLogin.curPurAccounts.model.CurPurAccountsModel

internal suspend fun AfterLoginRequestsViewModel.fetchCurPurAccounts(clientId: Long): CurPurAccountsModel? {
    return getCurPurAccounts(clientId)
}
