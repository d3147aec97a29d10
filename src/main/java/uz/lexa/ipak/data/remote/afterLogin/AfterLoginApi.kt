/*
 * Declares the Retrofit endpoints used after login: exchanging a sid for a token, then loading
 * modules, settings, clients, certificates and several kinds of account lists. Every method is a
 * suspend function, so it must be called from a coroutine. Under Retrofit's suspend support, a
 * non-2xx status or an I/O failure reaches the caller as a thrown exception, not as a null
 * response.
 */
package uz.lexa.ipak.data.remote.afterLogin

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import uz.lexa.ipak.data.remote.afterLogin.model.account.request.AccountsRequestParams
import uz.lexa.ipak.data.remote.afterLogin.model.account.response.AccountsResponse
import uz.lexa.ipak.data.remote.afterLogin.model.certificates.CertificatesResponse
import uz.lexa.ipak.data.remote.afterLogin.model.client.ClientResponse
import uz.lexa.ipak.data.remote.afterLogin.model.curPurAccounts.CurPurAccountsResponse
import uz.lexa.ipak.data.remote.afterLogin.model.modules.request.ModulesRequestParams
import uz.lexa.ipak.data.remote.afterLogin.model.modules.response.ModulesResponse
import uz.lexa.ipak.data.remote.afterLogin.model.pcAccounts.PcAccountsResponse
import uz.lexa.ipak.data.remote.afterLogin.model.qrAccounts.QrAccountsResponse
import uz.lexa.ipak.data.remote.afterLogin.model.settings.SettingsResponse
import uz.lexa.ipak.data.remote.afterLogin.model.token.request.TokenRequestParams
import uz.lexa.ipak.data.remote.afterLogin.model.token.response.TokenResponse
import uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.humo.ZpHumoAccountsResponse
import uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.upi.ZpUpiAccountsResponse
import uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.zp.ZpAccountsResponse

interface AfterLoginApi {

    /**
     * A leading slash resolves from the host root, dropping any path segment of the base URL,
     * like the paths below.
     */
    @POST("/v2/api/auth/token")
    suspend fun getTokenBySid(
        @Body request: TokenRequestParams
    ): TokenResponse

    /**
     * Sends its request model as a POST body, the same way the token call does.
     */
    @POST("/v2/api/auth/GetModules")
    suspend fun getModules(
        @Body request: ModulesRequestParams
    ): ModulesResponse

    /**
     * Takes no arguments, so neither this request nor the two GET calls below carry a body or
     * query values.
     */
    @GET("/v2/api/auth/settings")
    suspend fun getSettings(): SettingsResponse

    @GET("/v2/api/Organizations/GetClients")
    suspend fun getClients(): ClientResponse

    @GET("/v2/api/Certificates/GetCertificates")
    suspend fun getCertificates(): CertificatesResponse

    /**
     * All seven account endpoints from here down send the same AccountsRequestParams body with one
     * client id. Only the path and the response type differ, so one params object can serve every
     * call.
     */
    @POST("/v2/api/Accounts/GetAccounts")
    suspend fun getAccounts(
        @Body request: AccountsRequestParams
    ): AccountsResponse

    @POST("/v2/api/Accounts/GetCurPurAccs")
    suspend fun getCurPurAccounts(
        @Body request: AccountsRequestParams
    ): CurPurAccountsResponse

    @POST("/v2/api/Accounts/GetQrAccs")
    suspend fun getQrAccounts(
        @Body request: AccountsRequestParams
    ): QrAccountsResponse

    @POST("/v2/api/Accounts/GetPcAccs")
    suspend fun getPcAccounts(
        @Body request: AccountsRequestParams
    ): PcAccountsResponse

    @POST("/v2/api/Accounts/GetZpAccs")
    suspend fun getZpAccounts(
        @Body request: AccountsRequestParams
    ): ZpAccountsResponse

    @POST("/v2/api/Accounts/GetZpUpiAccs")
    suspend fun getZpUpiAccounts(
        @Body request: AccountsRequestParams
    ): ZpUpiAccountsResponse

    /**
     * The path ends in the singular GetHumoAcc, unlike its siblings. Renaming the method must
     * leave the path string exactly as it is.
     */
    @POST("/v2/api/Accounts/GetHumoAcc")
    suspend fun getZpHumoAccounts(
        @Body request: AccountsRequestParams
    ): ZpHumoAccountsResponse

}
