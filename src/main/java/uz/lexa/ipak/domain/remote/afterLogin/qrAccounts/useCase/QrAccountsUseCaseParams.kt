/*
 * Holds the client id sent with the remote QR accounts request.
 */
package uz.lexa.ipak.domain.remote.afterLogin.qrAccounts.useCase

data class QrAccountsUseCaseParams(
    val clientId: Long,
)
