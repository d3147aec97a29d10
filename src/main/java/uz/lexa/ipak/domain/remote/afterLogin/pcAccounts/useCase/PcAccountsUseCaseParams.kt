/*
 * Carries the client id passed to the PC accounts remote request.
 */
package uz.lexa.ipak.domain.remote.afterLogin.pcAccounts.useCase

data class PcAccountsUseCaseParams(
    val clientId: Long
)
