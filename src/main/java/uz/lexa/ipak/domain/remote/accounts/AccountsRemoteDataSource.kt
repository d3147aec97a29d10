/*
 * Declares suspending remote calls that read and update the incoming and outgoing notification
 * settings of one client's account.
 */
package uz.lexa.ipak.domain.remote.accounts

import uz.lexa.ipak.domain.remote.accounts.models.getNotification.GetAccountNotificationModel
import uz.lexa.ipak.domain.remote.accounts.models.setNotification.SetAccountNotificationModel

interface AccountsRemoteDataSource {

    suspend fun getAccountNotification(clientId: Long, account: String): GetAccountNotificationModel

    /**
     * Both flags are sent together; the reply carries one integer outcome.
     */
    suspend fun setAccountNotification(
        clientId: Long,
        account: String,
        notificationIn: Int,
        notificationOut: Int
    ): SetAccountNotificationModel
}
