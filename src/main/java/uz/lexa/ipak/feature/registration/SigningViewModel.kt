/*
 * Holds sign-in state for the registration screens and keeps it in step with stored params. At
 * creation it starts collectors that mirror the stored app version, logged-in flag and launcher
 * icon type into read-only state flows. The setters write those params back, so the collectors
 * re-emit the new values. getTokenBySid swaps the sid held in ParamsRepository for a bearer token,
 * then stores both that token and the sid the server returns.
 */
package uz.lexa.ipak.feature.registration

import android.content.Context

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import uz.lexa.ipak.core.analytics.AnalyticsEvent
import uz.lexa.ipak.core.analytics.AnalyticsEventParams
import uz.lexa.ipak.core.analytics.AnalyticsTracker
import uz.lexa.ipak.core.analytics.events.EventName
import uz.lexa.ipak.core.extensions.orFalse
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.core.extensions.setLocale
import uz.lexa.ipak.domain.local.LauncherIconType
import uz.lexa.ipak.domain.local.LocalDataSource
import uz.lexa.ipak.domain.local.LocalLanguageTypes
import uz.lexa.ipak.domain.remote.afterLogin.token.useCase.TokenUseCase
import uz.lexa.ipak.domain.remote.afterLogin.token.useCase.TokenUseCaseParams
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.feature.client.ParamsRepository
import uz.lexa.ipak.network.TokenManager
import uz.lexa.ipak.screens.Utils

class SigningViewModel @Inject constructor(
    private val localDataSource: LocalDataSource,
    private val paramsRepository: ParamsRepository,
    private val tokenManager: TokenManager,
    private val tokenUseCase: TokenUseCase,
    private val appTracker: AnalyticsTracker,
) : BaseViewModel() {
    /**
     * Stays null only until the stored param first emits, so observers can tell "not loaded yet"
     * from a loaded value.
     */
    private val _appVersion = MutableStateFlow<Long?>(null)
    val appVersion: StateFlow<Long?> = _appVersion
    private val _startDestination = MutableStateFlow<String?>(null)
    val startDestination: StateFlow<String?> = _startDestination
    private val _isLoggedIn = MutableStateFlow<Boolean?>(null)
    val isLoggedIn: StateFlow<Boolean?> = _isLoggedIn

    private val _hasNewFeature = MutableStateFlow(false)
    val hasNewFeature: StateFlow<Boolean> = _hasNewFeature

    private val _shouldSwitchLogin = MutableStateFlow(false)
    val shouldSwitchLogin: StateFlow<Boolean> = _shouldSwitchLogin

    /**
     * Starts at DEFAULT rather than null, so the icon has a value before the stored type arrives.
     */
    private val _iconType = MutableStateFlow(LauncherIconType.DEFAULT)
    val iconType: StateFlow<LauncherIconType> = _iconType


    /**
     * Each loader launches its own coroutine, so this block returns at once and a collect that
     * keeps running never holds back the next loader.
     */
    init {
        viewModelScope.launch {
            loadAppVersion()
            getIfLoggedIn()
            loadIconType()
        }
    }

    /**
     * The language goes to three places: the local data source, the "lang" preference and the
     * context locale. All of it runs in a coroutine, so the locale may not be applied yet when
     * this call returns.
     */
    fun setApplicationLanguage(context: Context, selectedLang: LocalLanguageTypes) {
        viewModelScope.launch {
            localDataSource.setApplicationLanguage(selectedLang)
            Utils.savePref(context, "lang", selectedLang.id)
            context.setLocale(selectedLang.id)
        }
    }

    fun setAppVersion(version: Long) {
        viewModelScope.launch {
            localDataSource.setParam("app_version", version)
        }
    }

    /**
     * No stored param backs this flow, so only this setter fills it, and it does so synchronously.
     */
    fun setStartDestination(route: String?) {
        _startDestination.value = route
    }

    /**
     * Unlike the param setters, this writes the token at once rather than in a coroutine.
     */
    fun setBearerToken(token: String) {
        tokenManager.saveToken(token)
    }

    fun setAsLoggedIn() {
        viewModelScope.launch {
            localDataSource.setParam("key_logged_in", true)
        }
    }

    fun setAsLogout() {
        viewModelScope.launch {
            localDataSource.setParam("key_logged_in", false)
        }
    }

    /**
     * A token counts as present only if it is not blank and not exactly "ru". For example, "ru"
     * becomes null through takeIf, isNullOrBlank is then true, and the result is false.
     */
    fun checkIfTokenExists(): Boolean {
        return tokenManager.token.takeIf { it != "ru" }.isNullOrBlank().not()
    }

    private fun loadAppVersion() {
        viewModelScope.launch {
            localDataSource.provideParam("app_version", Long::class.java).collect {
                _appVersion.value = it.orZero()
            }
        }
    }

    private fun getIfLoggedIn() {
        viewModelScope.launch {
            localDataSource.provideParam("key_logged_in", Boolean::class.java).collect {
                _isLoggedIn.value = it.orFalse()
            }
        }
    }

    /**
     * The sid is read once when the call starts. On each successful emission, the returned sid
     * overwrites the stored one, so the next call sends the new sid.
     */
    fun getTokenBySid() {
        viewModelScope.launch {
            _hasNewFeature.value = true
            setLoading(true)
            val params = TokenUseCaseParams(
                sid = paramsRepository.getParam("sid")
            )
            tokenUseCase.invoke(params).collect {
                // A failed result is passed to setError.
                it.exceptionOrNull()?.let { exception ->
                    setError(exception)
                }
                if (it.isSuccess) {
                    val tokenModel = it.getOrThrow()
                    setBearerToken(tokenModel.result.token)
                    setSid(tokenModel.result.sid)
                    setLoading(false)
                }
            }
        }
    }

    @AnalyticsEvent(EventName.SwitchLoginClicked)
    fun setShouldSwitchLogin(value: Boolean) {
        // The analytics event fires only when switching is turned on, while the flow takes the
        // value either way.
        if (value) appTracker.trackEvent(
            AnalyticsEventParams(name = EventName.SwitchLoginClicked)
        )
        _shouldSwitchLogin.update { value }
    }


    fun setSid(sid: String) {
        paramsRepository.setParam("sid", sid)
    }

    /**
     * Who signed in, where BaseNavActivity and its screens read it, as the legacy login leaves it:
     * the login, and user type 2, an organisation's user (the only kind this flow serves).
     */
    fun setUser(login: String) {
        paramsRepository.setParam("login", login)
        paramsRepository.setParam("user_type", "2")
    }

    private fun loadIconType() {
        viewModelScope.launch {
            localDataSource.provideParam("iconType", LauncherIconType::class.java).collect {
                // A null read falls back to DEFAULT, the same value the flow starts with.
                _iconType.value = it ?: LauncherIconType.DEFAULT
            }
        }
    }
}
