/*
 * Holds the single client ID that the salary-accounts use case sends.
 */
package uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.zp

data class ZpAccountsUseCaseParams(
    val clientId: Long
)
