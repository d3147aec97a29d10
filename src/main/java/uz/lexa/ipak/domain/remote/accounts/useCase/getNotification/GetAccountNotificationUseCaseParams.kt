/*
 * Names the client and account whose notification settings are read.
 */
package uz.lexa.ipak.domain.remote.accounts.useCase.getNotification

data class GetAccountNotificationUseCaseParams(
    val clientId: Long,
    val account: String
)
