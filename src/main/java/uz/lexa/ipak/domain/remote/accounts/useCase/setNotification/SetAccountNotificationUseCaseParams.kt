/*
 * Bundles the client, account and both notification values for one update.
 */
package uz.lexa.ipak.domain.remote.accounts.useCase.setNotification

data class SetAccountNotificationUseCaseParams(
    val clientId: Long,
    val account: String,
    val notificationIn: Int,
    val notificationOut: Int
)
