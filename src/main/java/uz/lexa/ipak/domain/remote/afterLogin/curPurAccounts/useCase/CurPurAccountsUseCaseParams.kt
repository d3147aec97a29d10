/*
 * Carries the client id that is passed to the remote accounts request.
 */
package uz.lexa.ipak.domain.remote.afterLogin.curPurAccounts.useCase

data class CurPurAccountsUseCaseParams(
    val clientId: Long,
)
