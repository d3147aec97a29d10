/*
 * Carries the client id that picks whose Humo accounts are fetched.
 */
package uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.humo

data class ZpHumoAccountsUseCaseParams(
    val clientId: Long
)
