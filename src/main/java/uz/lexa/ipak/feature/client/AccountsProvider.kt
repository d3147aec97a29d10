/*
 * Declares write operations that each take one account model together with the client id it
 * belongs to. DBHelperWrapper implements every method by passing the call unchanged to DBHelper,
 * so any storage behaviour lies there.
 */
package uz.lexa.ipak.feature.client

import uz.lexa.ipak.domain.remote.afterLogin.account.model.AccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.curPurAccounts.model.CurPurAccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.pcAccounts.model.PcAccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.qrAccounts.model.QrAccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.humo.ZpHumoAccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.upi.ZpUpiAccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.zp.ZpAccountsModel

interface AccountsProvider {
    /**
     * The clientId is passed by the caller rather than read from ClientInfoRepository, so the
     * caller decides which client the accounts are stored under.
     */
    fun saveAccounts(account: AccountsModel, clientId: Long)
    fun setPcAccounts(pcAccountsModel: PcAccountsModel, clientId: Long)
    fun setQrAccounts(
        qrAccountsModel: QrAccountsModel,
        clientId: Long
    )

    fun setZpAccounts(
        zpAccountsModel: ZpAccountsModel,
        clientId: Long
    )

    fun setZpHumoAccounts(
        zpHumoAccountsModel: ZpHumoAccountsModel,
        clientId: Long
    )

    fun setZpUpiAccounts(
        zpUpiAccountsModel: ZpUpiAccountsModel,
        clientId: Long
    )

    fun setCurPurAccounts(
        curPurAccountsModel: CurPurAccountsModel,
        clientId: Long
    )
}
