/*
 * Holds the incoming and outgoing notification settings for one account, as integers.
 */
package uz.lexa.ipak.domain.remote.accounts.models.getNotification

data class GetAccountNotificationResultModel(
    val notificationIn: Int,
    val notificationOut: Int
)
