/*
 * Carries the single integer outcome of a notification update request.
 */
package uz.lexa.ipak.domain.remote.accounts.models.setNotification

data class SetAccountNotificationResultModel(val notificationResult: Int)
