/*
 * Loads the data needed after PIN activation. makeRequest logs an analytics event and starts the
 * clients request, whose emissions are collected by GetClientsCollector. doAsyncActions then
 * fetches certificates, settings and, for each client id, its accounts, modules and the other
 * account lists, and writes them to the providers and ParamsRepository. Each fetch helper keeps
 * the last value of a use case flow and turns a failed or empty result into null, except
 * getModules, which rethrows. At the end, loading is switched off and either an error is set or
 * onSuccess emits true, with requestTimeMillis shared between getClients and doAsyncActions to
 * time the whole sequence.
 */
package uz.lexa.ipak.registration.afterLoginRequests

import android.util.Log

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.lastOrNull

import uz.iyb.feature.antifraud.domain.AntifraudService
import uz.iyb.feature.deviceInfo.DeviceIdProvider
import uz.lexa.ipak.core.analytics.AnalyticsEvent
import uz.lexa.ipak.core.analytics.AnalyticsEventParams
import uz.lexa.ipak.core.analytics.AnalyticsTracker
import uz.lexa.ipak.core.analytics.AuthorizationParams
import uz.lexa.ipak.core.analytics.events.EventName
import uz.lexa.ipak.core.extensions.isNull
import uz.lexa.ipak.domain.local.LocalDataSource
import uz.lexa.ipak.domain.remote.afterLogin.account.model.AccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.account.useCase.AccountsUseCase
import uz.lexa.ipak.domain.remote.afterLogin.account.useCase.AccountsUseCaseParams
import uz.lexa.ipak.domain.remote.afterLogin.certificates.model.CertificatesModel
import uz.lexa.ipak.domain.remote.afterLogin.certificates.useCase.CertificatesUseCase
import uz.lexa.ipak.domain.remote.afterLogin.client.useCase.ClientsUseCase
import uz.lexa.ipak.domain.remote.afterLogin.curPurAccounts.model.CurPurAccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.curPurAccounts.useCase.CurPurAccountsUseCase
import uz.lexa.ipak.domain.remote.afterLogin.curPurAccounts.useCase.CurPurAccountsUseCaseParams
import uz.lexa.ipak.domain.remote.afterLogin.modules.model.ModulesModel
import uz.lexa.ipak.domain.remote.afterLogin.modules.useCase.ModulesUseCase
import uz.lexa.ipak.domain.remote.afterLogin.modules.useCase.ModulesUseCaseParams
import uz.lexa.ipak.domain.remote.afterLogin.pcAccounts.model.PcAccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.pcAccounts.useCase.PcAccountsUseCase
import uz.lexa.ipak.domain.remote.afterLogin.pcAccounts.useCase.PcAccountsUseCaseParams
import uz.lexa.ipak.domain.remote.afterLogin.qrAccounts.model.QrAccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.qrAccounts.useCase.QrAccountsUseCase
import uz.lexa.ipak.domain.remote.afterLogin.qrAccounts.useCase.QrAccountsUseCaseParams
import uz.lexa.ipak.domain.remote.afterLogin.settings.model.SettingsModel
import uz.lexa.ipak.domain.remote.afterLogin.settings.useCase.SettingsUseCase
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.humo.ZpHumoAccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.upi.ZpUpiAccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.model.zp.ZpAccountsModel
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.humo.ZpHumoAccountsUseCase
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.humo.ZpHumoAccountsUseCaseParams
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.upi.ZpUpiAccountsUseCase
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.upi.ZpUpiAccountsUseCaseParams
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.zp.ZpAccountsUseCase
import uz.lexa.ipak.domain.remote.afterLogin.zpAccounts.useCase.zp.ZpAccountsUseCaseParams
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.feature.client.AccountsProvider
import uz.lexa.ipak.feature.client.CertificateProvider
import uz.lexa.ipak.feature.client.ClientInfoRepository
import uz.lexa.ipak.feature.client.ModulesProvider
import uz.lexa.ipak.feature.client.ParamsRepository

/**
 * paramsRepository, clientInfoRepository, localDataSource, antifraudService and deviceIdProvider
 * are internal rather than private so other code in the module can reach them. Of these, the class
 * itself uses only paramsRepository.
 */
class AfterLoginRequestsViewModel @Inject constructor(
    private val clientsUseCase: ClientsUseCase,
    private val accountsUseCase: AccountsUseCase,
    private val modulesUseCase: ModulesUseCase,
    private val certificatesUseCase: CertificatesUseCase,
    private val settingsUseCase: SettingsUseCase,
    private val pcAccountsUseCase: PcAccountsUseCase,
    private val qrAccountsUseCase: QrAccountsUseCase,
    private val zpAccountsUseCase: ZpAccountsUseCase,
    private val zpHumoAccountsUseCase: ZpHumoAccountsUseCase,
    private val zpUpiAccountsUseCase: ZpUpiAccountsUseCase,
    private val curPurAccountsUseCase: CurPurAccountsUseCase,
    internal val paramsRepository: ParamsRepository,
    internal val clientInfoRepository: ClientInfoRepository,
    private val accountsProvider: AccountsProvider,
    private val certificateProvider: CertificateProvider,
    private val modulesProvider: ModulesProvider,
    internal val localDataSource: LocalDataSource,
    private val appTracker: AnalyticsTracker,
    internal val antifraudService: AntifraudService,
    internal val deviceIdProvider: DeviceIdProvider,
) : BaseViewModel() {

    /**
     * Set when getClients starts. doAsyncActions subtracts it from the current time to get the
     * time_spent analytics value.
     */
    private var requestTimeMillis: Long = 0L

    /**
     * Created with no replay and no buffer, so a value emitted while nothing collects is dropped.
     * The screen must already be collecting onSuccess when doAsyncActions finishes.
     */
    private val _onSuccess = MutableSharedFlow<Boolean>()
    val onSuccess: SharedFlow<Boolean>
        get() = _onSuccess

    /**
     * Both params are read once, when the view model is created, so later changes to them are not
     * seen through these fields.
     */
    internal val defaultBranch = paramsRepository.getParam("default_branch")
    internal val defaultCode = paramsRepository.getParam("default_code")

    @AnalyticsEvent(EventName.AuthPostPinActivationStarted, EventName.AuthPostPinActivationRetry)
    fun makeRequest(retry: Boolean = true) {
        // retry defaults to true, so a plain makeRequest() is logged as a retry. Only
        // makeRequest(false) records the started event.
        appTracker.trackEvent(
            event = AnalyticsEventParams(
                name = if (retry) EventName.AuthPostPinActivationRetry else EventName.AuthPostPinActivationStarted
            )
        )
        getClients()
    }

    private fun getClients() {
        // The loading flag set here is turned off at the end of doAsyncActions, so one loading
        // state can span both stages.
        viewModelScope.launch {
            setLoading(true)
            // The timestamp is taken before the clients request, so time_spent covers that request
            // plus every follow-up request.
            requestTimeMillis = System.currentTimeMillis()
            // collect suspends this coroutine until the clients flow completes. Each emission goes
            // to GetClientsCollector, which is given a reference to this view model.
            clientsUseCase(Unit).collect(GetClientsCollector(this@AfterLoginRequestsViewModel))
        }
    }

    @AnalyticsEvent(EventName.AuthPostPinActivationSuccess)
    internal fun doAsyncActions(clientIds: List<Long>) {
        viewModelScope.launch {
            // Written inside the modules async blocks and read only after every await, so it holds
            // a modules failure from any client. If several clients fail, only the one assigned
            // last is kept and reported.
            var throwable: Throwable? = null

            // Certificates and settings take no client id, so they start first and run alongside
            // every client's requests. They are awaited only after the loop.
            val certificatesTask = async { getCertificates() }
            val settingsTask = async { getSettings() }

            // Every client the clients request returned gets its accounts and access rights, so
            // switching organisation in BaseNavActivity finds them in DBHelper.
            for (clientId in clientIds) {
                // A client's tasks are started before its first await so the requests run
                // concurrently. The awaits below only fix the order in which results are saved, not
                // the order of the network calls.
                val accountsTask = async { getAccounts(clientId) }
                // A failed modules request is kept and reported once all requests are done
                val modulesTask = async {
                    // getModules rethrows a failed result. Catching it here stops the exception
                    // from cancelling the launching coroutine and the sibling requests, and
                    // returning null skips saving modules for this client.
                    try {
                        getModules(clientId)
                    } catch (e: Throwable) {
                        throwable = e
                        null
                    }
                }
                val pcAccountsTask = async { getPcAccounts(clientId) }
                val qrAccountsTask = async { getQrAccounts(clientId) }
                val zpAccountsTask = async { getZpAccounts(clientId) }
                val zpHumoAccountsTask = async { getZpHumoAccounts(clientId) }
                val zpUpiAccountsTask = async { getZpUpiAccounts(clientId) }
                val curPurAccountsTask = async { getCurPurAccounts(clientId) }

                // Because of these awaits, the next client's requests start only after this
                // client's results are saved, so clients are handled one after another. A null
                // result from a failed or empty request leaves that client's stored data
                // untouched.
                val accounts = accountsTask.await()
                if(accounts != null){ accountsProvider.saveAccounts(accounts, clientId) }

                val modules = modulesTask.await()
                if(modules != null){ modulesProvider.saveModules(modules, clientId) }

                val pcAccounts = pcAccountsTask.await()
                if(pcAccounts != null){ accountsProvider.setPcAccounts(pcAccounts, clientId) }

                val qrAccounts = qrAccountsTask.await()
                if(qrAccounts != null){ accountsProvider.setQrAccounts(qrAccounts, clientId) }

                val zpAccounts = zpAccountsTask.await()
                if (zpAccounts != null) {
                    accountsProvider.setZpAccounts(zpAccounts, clientId)
                }
                val zpHumoAccounts = zpHumoAccountsTask.await()
                if (zpHumoAccounts != null) {
                    accountsProvider.setZpHumoAccounts(zpHumoAccounts, clientId)
                }
                val zpUpiAccounts = zpUpiAccountsTask.await()
                if (zpUpiAccounts != null) {
                    accountsProvider.setZpUpiAccounts(zpUpiAccounts, clientId)
                }
                val curPurAccounts = curPurAccountsTask.await()
                if (curPurAccounts != null) {
                    accountsProvider.setCurPurAccounts(curPurAccounts, clientId)
                }
            }

            // A null here, from a failed or empty request, leaves the previously stored
            // certificates as they are.
            val certificates = certificatesTask.await()
            if(certificates != null) { certificateProvider.saveCertNew(certificates) }

            // Each settings field is copied under its own params key. When the request fails, none
            // of the ten keys changes.
            settingsTask.await()?.let {
                paramsRepository.setParam("mobileFilterDaysPeriod", it.result.mobileFilterDaysPeriod)
                paramsRepository.setParam("mobileSessionLive", it.result.mobileSessionLive)
                paramsRepository.setParam("signMethod", it.result.signMethod)
                paramsRepository.setParam("bicFrom", it.result.bicFrom)
                paramsRepository.setParam("curpur_code", it.result.curpurCode)
                paramsRepository.setParam("curpur_emails", it.result.curpurEmails)
                paramsRepository.setParam("curpur_purpose", it.result.curpurPurpose)
                paramsRepository.setParam("zp_code", it.result.zpCode)
                paramsRepository.setParam("allow_chars", it.result.allowChars)
                paramsRepository.setParam("call_centr", it.result.callCentr)
            }

            // Loading is switched off before any error is set, so the view state ends with loading
            // false whether or not an error follows.
            setLoading(false)

            // Only a modules failure can reach this point. Failures of the other requests were
            // turned into null and report nothing.
            throwable?.let {
                sendRequestErrorEvent(throwable, "modules")
                setError(it)
            }

            // This checks the whole view state, so an error already present from earlier also
            // blocks the success event.
            if (viewState.value.error.isNull()) {
                // For example, if getClients started at 1000 ms and this line runs at 3500 ms,
                // time_spent is sent as "2500".
                val time = System.currentTimeMillis() - requestTimeMillis
                Log.i("TAG", "doAsyncActions: $time")
                appTracker.trackEvent(
                    AnalyticsEventParams(
                        name = EventName.AuthPostPinActivationSuccess,
                        params = AuthorizationParams.Custom(hashMapOf("time_spent" to time.toString()))
                    )
                )
                // Emitted only on success. A failure is visible through the view state error
                // instead.
                _onSuccess.emit(true)
            }
        }
    }

    @AnalyticsEvent(EventName.AuthPostPinActivationFailed)
    internal fun sendRequestErrorEvent(
        throwable: Throwable?,
        method: String,
    ) {
        // toString on a null value gives the text "null". So a throwable with no cause is sent
        // with code "null", and a null throwable also sends message "null".
        appTracker.trackEvent(
            AnalyticsEventParams(
                name = EventName.AuthPostPinActivationFailed,
                params = AuthorizationParams.Custom(
                    hashMapOf(
                        "code" to throwable?.cause?.message.toString(),
                        "message" to throwable?.message.toString(),
                        "method" to method,
                    )
                )
            )
        )
    }

    /**
     * lastOrNull waits for the use case flow to complete and keeps only its final Result. An empty
     * flow and a failed Result both give null, so failures here are silent.
     */
    internal suspend fun getAccounts(clientId: Long): AccountsModel? {
        val data =
            accountsUseCase(AccountsUseCaseParams(clientId = clientId)).lastOrNull()
        if (data?.isSuccess == true) {
            return data.getOrNull()
        }
        return null
    }

    internal suspend fun getModules(clientId: Long): ModulesModel? {
        val data =
            modulesUseCase(ModulesUseCaseParams(clientId = clientId)).lastOrNull()
        // Unlike the other helpers, this one rethrows a failed Result via getOrThrow, which lets
        // doAsyncActions catch and report modules errors. An empty flow still gives null.
        return data?.getOrThrow()
    }

    /**
     * This follows the same pattern as getAccounts: only a successful final Result is returned,
     * and everything else becomes null.
     */
    internal suspend fun getPcAccounts(clientId: Long): PcAccountsModel? {
        val data =
            pcAccountsUseCase(PcAccountsUseCaseParams(clientId = clientId)).lastOrNull()
        if (data?.isSuccess == true) {
            return data.getOrNull()
        }
        return null
    }

    /**
     * Same success check as getAccounts. A null result means doAsyncActions skips setQrAccounts
     * for this client.
     */
    internal suspend fun getQrAccounts(clientId: Long): QrAccountsModel? {
        val data =
            qrAccountsUseCase(QrAccountsUseCaseParams(clientId = clientId)).lastOrNull()
        if (data?.isSuccess == true) {
            return data.getOrNull()
        }
        return null
    }

    /**
     * This is the expression form of the same success check used by getAccounts.
     */
    internal suspend fun getZpAccounts(clientId: Long): ZpAccountsModel? {
        val data = zpAccountsUseCase(ZpAccountsUseCaseParams(clientId = clientId)).lastOrNull()
        return if (data?.isSuccess == true) data.getOrNull() else null
    }

    /**
     * Same success check as getAccounts. A null result means the Humo list is not stored for this
     * client.
     */
    internal suspend fun getZpHumoAccounts(clientId: Long): ZpHumoAccountsModel? {
        val data =
            zpHumoAccountsUseCase(ZpHumoAccountsUseCaseParams(clientId = clientId)).lastOrNull()
        if (data?.isSuccess == true) {
            return data.getOrNull()
        }
        return null
    }

    /**
     * Same success check as getAccounts. A null result means the UPI list is not stored for this
     * client.
     */
    internal suspend fun getZpUpiAccounts(clientId: Long): ZpUpiAccountsModel? {
        val data = zpUpiAccountsUseCase(ZpUpiAccountsUseCaseParams(clientId = clientId)).lastOrNull()
        return if (data?.isSuccess == true) data.getOrNull() else null
    }

    /**
     * Same success check as getAccounts. A null result means the CurPur list is not stored for
     * this client.
     */
    internal suspend fun getCurPurAccounts(clientId: Long): CurPurAccountsModel? {
        val data = curPurAccountsUseCase(CurPurAccountsUseCaseParams(clientId = clientId)).lastOrNull()
        return if (data?.isSuccess == true) data.getOrNull() else null
    }

    /**
     * Called once per doAsyncActions run, not once per client, because the use case takes Unit.
     */
    internal suspend fun getCertificates(): CertificatesModel? {
        val data =
            certificatesUseCase(Unit).lastOrNull()
        if (data?.isSuccess == true) {
            return data.getOrNull()
        }
        return null
    }

    /**
     * Its result feeds the ten params writes in doAsyncActions. A null result skips all of them.
     */
    internal suspend fun getSettings(): SettingsModel? {
        val data =
            settingsUseCase(Unit).lastOrNull()
        if (data?.isSuccess == true) {
            return data.getOrNull()
        }
        return null
    }
}
