package uz.lexa.ipak.data.remote.accounts

import javax.inject.Inject
import uz.lexa.ipak.data.remote.accounts.request.getNotification.GetAccountNotificationRequestParams
import uz.lexa.ipak.data.remote.accounts.request.setNotification.SetAccountNotificationRequestParams
import uz.lexa.ipak.data.remote.accounts.response.getNotification.toDomain
import uz.lexa.ipak.data.remote.accounts.response.setNotification.toDomain
import uz.lexa.ipak.domain.remote.accounts.AccountsRemoteDataSource
import uz.lexa.ipak.domain.remote.accounts.models.getNotification.GetAccountNotificationModel
import uz.lexa.ipak.domain.remote.accounts.models.setNotification.SetAccountNotificationModel

class AccountsRemoteDataSourceImpl @Inject constructor(
    private val api: AccountsApi
) : AccountsRemoteDataSource {
    override suspend fun getAccountNotification(
        clientId: Long,
        account: String
    ): GetAccountNotificationModel {
        return api.getNotification(GetAccountNotificationRequestParams(clientId, account)).toDomain()
    }

    override suspend fun setAccountNotification(
        clientId: Long,
        account: String,
        notificationIn: Int,
        notificationOut: Int
    ): SetAccountNotificationModel {
        // Arguments are passed by position. If the params constructor's order changed,
        // notificationIn and notificationOut could swap silently, since both are Int.
        return api.setNotification(
            SetAccountNotificationRequestParams(
                clientId,
                account,
                notificationIn,
                notificationOut
            )
        ).toDomain()
    }
}
