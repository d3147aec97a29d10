/*
 * Adapts the one injected DBHelper to six narrow interfaces, so consumers can depend on a small
 * contract. Every member passes its arguments unchanged to the DBHelper method of the same name
 * and returns its result. The wrapper adds no caching, validation or threading of its own. Both
 * properties are getters, so each read goes back to dbHelper.currentClient.
 */
package uz.lexa.ipak.feature.client.data

import javax.inject.Inject
import javax.inject.Singleton

import uz.lexa.ipak.domain.remote.afterLogin.account.model.AccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.certificates.model.CertificatesModel
import uz.lexa.ipak.domain.remote.afterLogin.client.model.ClientModel
import uz.lexa.ipak.domain.remote.afterLogin.curPurAccounts.model.CurPurAccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.modules.model.ModulesModel
import uz.lexa.ipak.domain.remote.afterLogin.pcAccounts.model.PcAccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.qrAccounts.model.QrAccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.humo.ZpHumoAccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.upi.ZpUpiAccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.zp.ZpAccountsModel
import uz.lexa.ipak.feature.client.AccountsProvider
import uz.lexa.ipak.feature.client.CertificateProvider
import uz.lexa.ipak.feature.client.ClientInfoRepository
import uz.lexa.ipak.feature.client.ModulesProvider
import uz.lexa.ipak.feature.client.ParamsRepository
import uz.lexa.ipak.feature.session.domain.ClearTableHelper
import uz.lexa.ipak.model.Certificate
import uz.lexa.ipak.screens.DBHelper

/**
 * Singleton scope makes every interface bound in PersistenceWrapperModule resolve to this same
 * instance, and so to the same DBHelper.
 */
@Singleton
class DBHelperWrapper @Inject constructor(
    private val dbHelper: DBHelper
) : ClientInfoRepository, ParamsRepository, CertificateProvider, AccountsProvider,
    ModulesProvider, ClearTableHelper {
    /**
     * This is computed on each access, so after currentClient changes the next read gives the new
     * id.
     */
    override val clientId: Long
        get() = dbHelper.currentClient.id

    override fun saveClients(clients: ClientModel) {
        dbHelper.saveClients(clients)
    }

    /**
     * toString turns whatever type branch has into the String the interface requires.
     */
    override val clientBranch: String
        get() = dbHelper.currentClient.branch.toString()

    /**
     * The key is passed straight through, so DBHelper.getParam alone decides what a key without a
     * value returns.
     */
    override fun getParam(key: String): String {
        return dbHelper.getParam(key)
    }

    override fun setParam(key: String, value: String) {
        dbHelper.setParam(key, value)
    }

    override fun getCertificate(login: String): Certificate? {
       return dbHelper.getCertificate(login)
    }

    override fun saveCertNew(certificatesModel: CertificatesModel) {
        dbHelper.saveCertNew(certificatesModel)
    }

    /**
     * The clientId argument is used as given, not taken from the clientId property of this class.
     */
    override fun saveAccounts(account: AccountsModel, clientId: Long) {
        dbHelper.saveAccounts(account,clientId)
    }

    override fun setPcAccounts(pcAccountsModel: PcAccountsModel, clientId: Long) {
        dbHelper.setPcAccounts(pcAccountsModel,clientId)
    }

    override fun setQrAccounts(qrAccountsModel: QrAccountsModel, clientId: Long) {
        dbHelper.setQrAccounts(qrAccountsModel,clientId)
    }

    override fun setZpAccounts(zpAccountsModel: ZpAccountsModel, clientId: Long) {
        dbHelper.setZpAccounts(zpAccountsModel,clientId)
    }

    override fun setZpHumoAccounts(zpHumoAccountsModel: ZpHumoAccountsModel, clientId: Long) {
        dbHelper.setZpHumoAccounts(zpHumoAccountsModel,clientId)
    }

    override fun setZpUpiAccounts(zpUpiAccountsModel: ZpUpiAccountsModel, clientId: Long) {
        dbHelper.setZpUpiAccounts(zpUpiAccountsModel,clientId)
    }

    override fun setCurPurAccounts(curPurAccountsModel: CurPurAccountsModel, clientId: Long) {
        dbHelper.setCurPurAccounts(curPurAccountsModel,clientId)
    }

    override fun saveModules(modulesModel: ModulesModel, clientId: Long) {
        dbHelper.saveModules(modulesModel,clientId)
    }

    /**
     * The expression body returns whatever DBHelper.clearTable returns, and the table name is not
     * checked here.
     */
    override fun clearTable(tableName: String) = dbHelper.clearTable(tableName)
}
