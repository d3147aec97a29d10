package uz.lexa.ipak.data.remote.afterLogin

import javax.inject.Inject
import uz.lexa.ipak.data.remote.afterLogin.model.account.request.AccountsRequestParams
import uz.lexa.ipak.data.remote.afterLogin.model.account.response.toDomain
import uz.lexa.ipak.data.remote.afterLogin.model.certificates.toDomain
import uz.lexa.ipak.data.remote.afterLogin.model.client.toDomain
import uz.lexa.ipak.data.remote.afterLogin.model.curPurAccounts.toDomain
import uz.lexa.ipak.data.remote.afterLogin.model.modules.request.ModulesRequestParams
import uz.lexa.ipak.data.remote.afterLogin.model.modules.response.toDomain
import uz.lexa.ipak.data.remote.afterLogin.model.pcAccounts.toDomain
import uz.lexa.ipak.data.remote.afterLogin.model.qrAccounts.toDomain
import uz.lexa.ipak.data.remote.afterLogin.model.settings.toDomain
import uz.lexa.ipak.data.remote.afterLogin.model.token.request.TokenRequestParams
import uz.lexa.ipak.data.remote.afterLogin.model.token.response.toDomain
import uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.humo.toDomain
import uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.upi.toDomain
import uz.lexa.ipak.data.remote.afterLogin.model.zpAccounts.zp.toDomain
import uz.lexa.ipak.domain.remote.afterLogin.AfterLoginRemoteDataSource
import uz.lexa.ipak.domain.remote.afterLogin.account.model.AccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.certificates.model.CertificatesModel
import uz.lexa.ipak.domain.remote.afterLogin.client.model.ClientModel
import uz.lexa.ipak.domain.remote.afterLogin.curPurAccounts.model.CurPurAccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.modules.model.ModulesModel
import uz.lexa.ipak.domain.remote.afterLogin.pcAccounts.model.PcAccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.qrAccounts.model.QrAccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.settings.model.SettingsModel
import uz.lexa.ipak.domain.remote.afterLogin.token.model.TokenModel
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.humo.ZpHumoAccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.upi.ZpUpiAccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.zp.ZpAccountsModel

/**
 * The API arrives through constructor injection, so callers of the interface never build requests
 * themselves.
 */
class AfterLoginRemoteDataSourceImpl @Inject constructor(private val afterLoginApi: AfterLoginApi) :
    AfterLoginRemoteDataSource {

    override suspend fun getClients(): ClientModel {
        return afterLoginApi.getClients().toDomain()
    }

    override suspend fun getAccounts(clientId: Long): AccountsModel {
        // The same AccountsRequestParams type carries the clientId for this call and for the Pc,
        // Qr, Zp, ZpHumo, ZpUpi and CurPur account calls. A change to its fields affects all seven
        // requests.
        val params = AccountsRequestParams(clientId)
        return afterLoginApi.getAccounts(params).toDomain()
    }

    override suspend fun getModules(clientId: Long): ModulesModel {
        // Modules use their own ModulesRequestParams rather than the accounts params, though both
        // are built from just the clientId.
        val params = ModulesRequestParams(clientId)
        return afterLoginApi.getModules(params).toDomain()
    }

    override suspend fun getCertificates(): CertificatesModel {
        return afterLoginApi.getCertificates().toDomain()
    }

    override suspend fun getSettings(): SettingsModel {
        return afterLoginApi.getSettings().toDomain()
    }

    override suspend fun getPcAccounts(clientId: Long): PcAccountsModel {
        val params = AccountsRequestParams(clientId)
        return afterLoginApi.getPcAccounts(params).toDomain()
    }

    override suspend fun getQrAccounts(clientId: Long): QrAccountsModel {
        val params = AccountsRequestParams(clientId)
        return afterLoginApi.getQrAccounts(params).toDomain()
    }

    override suspend fun getZpAccounts(clientId: Long): ZpAccountsModel {
        val params = AccountsRequestParams(clientId)
        return afterLoginApi.getZpAccounts(params).toDomain()
    }

    override suspend fun getZpHumoAccounts(clientId: Long): ZpHumoAccountsModel {
        val params = AccountsRequestParams(clientId)
        return afterLoginApi.getZpHumoAccounts(params).toDomain()
    }

    override suspend fun getZpUpiAccounts(clientId: Long): ZpUpiAccountsModel {
        val params = AccountsRequestParams(clientId)
        return afterLoginApi.getZpUpiAccounts(params).toDomain()
    }

    override suspend fun getCurPurAccounts(clientId: Long): CurPurAccountsModel {
        val params = AccountsRequestParams(clientId)
        return afterLoginApi.getCurPurAccounts(params).toDomain()
    }

    /**
     * sid is passed into the request unchanged; nothing here checks or rejects it.
     */
    override suspend fun getTokenBySid(sid: String): TokenModel {
        // The sid is wrapped the same way, in TokenRequestParams, before the token request is
        // sent.
        val params = TokenRequestParams(sid)
        return afterLoginApi.getTokenBySid(params).toDomain()
    }


}
