/*
 * Carries the client id that AccountsUseCaseImpl passes to getAccounts.
 */
package uz.lexa.ipak.domain.remote.afterLogin.account.useCase

data class AccountsUseCaseParams(
    val clientId: Long
)
