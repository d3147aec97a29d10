package uz.lexa.ipak.data.remote.accounts

import retrofit2.http.Body
import retrofit2.http.POST
import uz.lexa.ipak.data.remote.accounts.request.getNotification.GetAccountNotificationRequestParams
import uz.lexa.ipak.data.remote.accounts.request.setNotification.SetAccountNotificationRequestParams
import uz.lexa.ipak.data.remote.accounts.response.getNotification.GetAccountNotificationResponse
import uz.lexa.ipak.data.remote.accounts.response.setNotification.SetAccountNotificationResponse

interface AccountsApi {
    /**
     * Parameters go in a POST body, not the URL. Paths have a leading slash, so they resolve
     * from the Retrofit base URL's host root.
     */
    @POST("/v2/api/Accounts/GetNotificAcc")
    suspend fun getNotification(@Body body: GetAccountNotificationRequestParams): GetAccountNotificationResponse

    @POST("/v2/api/Accounts/SetNotificAcc")
    suspend fun setNotification(@Body body: SetAccountNotificationRequestParams): SetAccountNotificationResponse
}
