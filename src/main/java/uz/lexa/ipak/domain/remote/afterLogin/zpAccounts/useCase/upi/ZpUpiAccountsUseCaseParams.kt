/*
 * Carries the client id that picks whose UPI accounts are fetched.
 */
package uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.upi

data class ZpUpiAccountsUseCaseParams(
    val clientId: Long
)
