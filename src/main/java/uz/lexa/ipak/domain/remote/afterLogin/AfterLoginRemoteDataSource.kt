/*
 * Declares the suspend calls the domain layer makes after login. They load the client,
 * certificates, settings, a token for a session id, and per-client account lists and modules. Each
 * call returns exactly one model. The last eight calls all take a clientId.
 */
package uz.lexa.ipak.domain.remote.afterLogin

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

interface AfterLoginRemoteDataSource {
    suspend fun getClients(): ClientModel
    suspend fun getCertificates(): CertificatesModel
    suspend fun getSettings(): SettingsModel
    /**
     * Exchanges a sid string for a TokenModel; it is the only call keyed by something other than a
     * client id.
     */
    suspend fun getTokenBySid(sid: String): TokenModel
    suspend fun getAccounts(clientId: Long): AccountsModel
    suspend fun getCurPurAccounts(clientId: Long): CurPurAccountsModel
    suspend fun getPcAccounts(clientId: Long): PcAccountsModel

    /**
     * The three Zp calls fetch separate account lists, each returning its own model type: Zp,
     * ZpHumo and ZpUpi.
     */
    suspend fun getZpAccounts(clientId: Long): ZpAccountsModel
    suspend fun getZpHumoAccounts(clientId: Long): ZpHumoAccountsModel
    suspend fun getZpUpiAccounts(clientId: Long): ZpUpiAccountsModel


    suspend fun getQrAccounts(clientId: Long): QrAccountsModel
    suspend fun getModules(clientId: Long): ModulesModel
}
