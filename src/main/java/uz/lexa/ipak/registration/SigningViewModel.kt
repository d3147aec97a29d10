/*
 * Exposes the app language, stored app version, start route, biometrics flag and login flag as
 * StateFlows for the sign-in flow. On creation it starts collectors that copy LocalDataSource
 * values into those flows, and it logs an authorization analytics event. Most setters write back
 * to LocalDataSource in coroutines, so the public flows change only when a collector sees the
 * stored value. The start route and bearer token are the exceptions.
 */
package uz.lexa.ipak.registration

import android.content.Context
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uz.lexa.ipak.core.analytics.AnalyticsEvent
import uz.lexa.ipak.core.analytics.AnalyticsTracker
import uz.lexa.ipak.core.analytics.events.EventName
import uz.lexa.ipak.core.extensions.orFalse
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.core.extensions.setLocale
import uz.lexa.ipak.domain.local.LocalDataSource
import uz.lexa.ipak.domain.local.LocalLanguageTypes
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.network.TokenManager
import uz.lexa.ipak.screens.Utils

class SigningViewModel @Inject constructor(
    private val localDataSource: LocalDataSource,
    private val tokenManager: TokenManager,
    appTracker: AnalyticsTracker
) : BaseViewModel() {
    private val _appLang = MutableStateFlow<LocalLanguageTypes?>(null)
    val appLang: StateFlow<LocalLanguageTypes?> = _appLang

    private val _appVersion = MutableStateFlow<Long?>(null)
    val appVersion: StateFlow<Long?> = _appVersion

    /**
     * Held only in memory: nothing loads or stores it, so it stays null until setStartDestination
     * is called.
     */
    private val _startDestination = MutableStateFlow<String?>(null)
    val startDestination: StateFlow<String?> = _startDestination

    private val _biometricsEnabled = MutableStateFlow(false)
    val biometricsEnabled: StateFlow<Boolean> = _biometricsEnabled

    private val _isLoggedIn = MutableStateFlow(false)
    val isLoggedIn: StateFlow<Boolean> = _isLoggedIn

    /**
     * Each loader launches its own collect that never ends, so all four run at the same time until
     * viewModelScope is cancelled. The call order here does not fix which flow gets its first
     * value first.
     */
    init {
        loadApplicationLanguage()
        loadAppVersion()
        loadBiometricsState()
        loadIfLoggedIn()
        appTracker.trackEvent(AnalyticsEvent(EventName.LoginAuthorization))
    }

    /**
     * Stores the choice in three places in turn: the data source, the "lang" preference, then the
     * locale of the given context. The context is used after the suspending write, so it is held
     * until the coroutine resumes.
     */
    fun setApplicationLanguage(context: Context, selectedLang: LocalLanguageTypes) {
        viewModelScope.launch {
            localDataSource.setApplicationLanguage(selectedLang)
            Utils.savePref(context, "lang", selectedLang.id)
            setLocale(context, selectedLang.id)
        }
    }

    fun setAppVersion(version: Long) {
        viewModelScope.launch {
            localDataSource.setParam("app_version", version)
        }
    }

    fun setStartDestination(route: String) {
        _startDestination.value = route
    }

    /**
     * Unlike the other setters, this runs on the caller's thread with no coroutine and does not
     * touch any exposed flow.
     */
    fun setBearerToken(token: String) {
        tokenManager.saveToken(token)
    }

    /**
     * Only ever writes true; no method here turns biometrics off.
     */
    fun enableBiometrics() {
        viewModelScope.launch {
            localDataSource.setParam("key_biometrics", true)
        }
    }

    fun setAsLoggedIn() {
        viewModelScope.launch {
            localDataSource.setParam("key_logged_in", true)
        }
    }

    /**
     * Writes the same key as setAsLoggedIn, and isLoggedIn follows only after loadIfLoggedIn's
     * collector sees the change.
     */
    fun setAsLogout() {
        viewModelScope.launch {
            localDataSource.setParam("key_logged_in", false)
        }
    }

    private fun loadApplicationLanguage() {
        viewModelScope.launch {
            localDataSource.provideApplicationLanguage().collect { language ->
                _appLang.value = language
            }
        }
    }

    private fun loadAppVersion() {
        viewModelScope.launch {
            // appVersion starts as null; after each emission it holds the stored value mapped
            // through orZero.
            localDataSource.provideParam<Long>("app_version").collect {
                _appVersion.value = it.orZero()
            }
        }
    }

    private fun loadBiometricsState() {
        viewModelScope.launch {
            localDataSource.provideParam<Boolean>("key_biometrics").collect {
                _biometricsEnabled.value = it.orFalse()
            }
        }
    }

    private fun loadIfLoggedIn() {
        viewModelScope.launch {
            localDataSource.provideParam<Boolean>("key_logged_in").collect {
                _isLoggedIn.value = it.orFalse()
            }
        }
    }
}
