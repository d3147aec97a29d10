/*
 * Drives the PIN keypad: each key's click lambda calls addToPin, which grows the typed PIN up to
 * four digits and, once full, either runs the two-step create-and-confirm flow or sends the PIN
 * for checking. The PIN goes through toMd5 before PinCodeUseCase is called with SET or CHECK.
 * Results reach the screen in two ways: as StateFlow values (error text, dialogs, keypad cells) or
 * as one-shot SharedFlow events for success, token refresh and logout. init must run first,
 * because it fixes the screen type and creates the BiometricPromptManager that biometricsChanged
 * and setPinCode read.
 */
package uz.lexa.ipak.fPinCode

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import uz.iyb.feature.antifraud.domain.AntifraudService
import uz.lexa.ipak.core.analytics.AnalyticsEvent
import uz.lexa.ipak.core.analytics.AnalyticsEventParams
import uz.lexa.ipak.core.analytics.AnalyticsTracker
import uz.lexa.ipak.core.analytics.AuthorizationParams
import uz.lexa.ipak.core.analytics.events.EventName
import uz.lexa.ipak.core.utils.ResUtil
import uz.lexa.ipak.core.utils.encoder.EncoderUtil
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.local.LocalDataSource
import uz.lexa.ipak.domain.remote.pinCode.useCase.PinCodeRequestType
import uz.lexa.ipak.domain.remote.pinCode.useCase.PinCodeUseCase
import uz.lexa.ipak.domain.remote.pinCode.useCase.PinCodeUseCaseParams
import uz.lexa.ipak.domain.remote.pinCode.useCase.RefreshTokenUseCase
import uz.lexa.ipak.fPinCode.convertor.toResultModel
import uz.lexa.ipak.fPinCode.internal.BiometricPromptManager
import uz.lexa.ipak.fPinCode.model.PinCodeResultParams
import uz.lexa.ipak.fPinCode.model.PinCodeScreenParams
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.feature.client.ClientInfoRepository
import uz.lexa.ipak.pincode.ui.R
import uz.lexa.ipak.security.SessionManager

/**
 * Number of mismatched confirmations in CREATE mode before the first entry is discarded and the
 * user starts over.
 */
const val PIN_CODE_TRY_COUNT = 3
/**
 * Digits in a PIN; addToPin stops appending and acts once the typed string reaches this length.
 */
const val PIN_CODE_COUNT = 4
const val KEY_BIOMETRICS = "key_biometrics"

class PinCodeViewModel @Inject constructor(
    private val resources: Resources,
    private val useCase: PinCodeUseCase,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val encoderUtil: EncoderUtil,
    private val appTracker: AnalyticsTracker,
    private val resUtil: ResUtil,
    private val localDataSource: LocalDataSource,
    private val sessionManager: SessionManager,
    private val antifraudService: AntifraudService,
    private val clientInfoRepository: ClientInfoRepository,
) : BaseViewModel() {

    /**
     * Digits typed so far, at most PIN_CODE_COUNT characters; the screen observes it through
     * pinCode.
     */
    private val _pinCode = MutableStateFlow("")
    internal val pinCode: StateFlow<String> = _pinCode.asStateFlow()
    /**
     * In CREATE mode, holds the first full entry while the user retypes it; empty means the first
     * entry has not been made yet.
     */
    private val _retryPinCode = MutableStateFlow("")
    internal val retryPinCode: StateFlow<String> = _retryPinCode.asStateFlow()
    /**
     * Non-null while an error is shown; addToPin treats it as the signal to wipe the previous
     * entry on the next key press.
     */
    private val _errorMessage = MutableStateFlow<String?>(null)
    internal val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()
    /**
     * Null until init creates it for the current activity; a null manager makes
     * showBiometricPrompt do nothing and makes setPinCode act as if the device had no biometrics.
     */
    internal val promptManager = MutableStateFlow<BiometricPromptManager?>(null)
    /**
     * Consecutive confirmation mismatches in CREATE mode; reset to zero when it reaches
     * PIN_CODE_TRY_COUNT.
     */
    private var pinTryCount = 0
    private val numbersList = (1..9).map { it.toString() }
    /**
     * Twelve keypad cells in order: digits 1 to 9 at indices 0 to 8, an empty cell at 9, "0" at 10
     * and an empty cell at 11. biometricsChanged replaces index 9 and setClearButtonVisibility
     * replaces the last cell, so the list must stay twelve long.
     */
    private val _uiParams = MutableStateFlow(
        numbersList.map {
            PinCodeScreenParams(text = it) { addToPin(it) }
        } + listOf(
            PinCodeScreenParams {},
            PinCodeScreenParams(text = "0") { addToPin("0") },
            PinCodeScreenParams {},
        )
    )
    internal val uiParams: StateFlow<List<PinCodeScreenParams>> = _uiParams.asStateFlow()
    private val _showBiometricPermissionDialog = MutableStateFlow(false)
    val showBiometricPermissionDialog: StateFlow<Boolean> = _showBiometricPermissionDialog.asStateFlow()
    private val _showLogoutDialog = MutableStateFlow(false)
    val showLogoutDialog: StateFlow<Boolean> = _showLogoutDialog.asStateFlow()
    /**
     * Stays CREATE until init sets it; addToPin and biometricsChanged branch on it.
     */
    private var pinCodeScreenType: PinCodeScreenType = PinCodeScreenType.CREATE
    /**
     * Emits null after a PIN is created, and a PinCodeResultParams with sid and token after a
     * successful check.
     */
    private val _onPinSuccess = MutableSharedFlow<PinCodeResultParams?>()
    internal val onPinSuccess: SharedFlow<PinCodeResultParams?> = _onPinSuccess.asSharedFlow()
    /**
     * Null until the stored biometrics preference is first read; from then on it is true or false.
     */
    private val _bioEnabledByUser = MutableStateFlow<Boolean?>(null)
    internal val bioEnabledByUser: StateFlow<Boolean?> = _bioEnabledByUser.asStateFlow()
    private val _onRefreshTokenSuccess = MutableSharedFlow<PinCodeResultParams>()
    val onRefreshTokenSuccess: SharedFlow<PinCodeResultParams> = _onRefreshTokenSuccess.asSharedFlow()
    private val _onLogOut = MutableSharedFlow<Unit>()
    val onLogOut: SharedFlow<Unit> = _onLogOut.asSharedFlow()

    /**
     * Must run before the keypad is used. It records which screen opened and resets the antifraud
     * session id only when entering an existing PIN. It then stores the type that later branches
     * read and binds a new BiometricPromptManager to the activity before it starts observing the
     * saved biometrics preference.
     */
    @AnalyticsEvent(eventName = [
        EventName.AuthPinCreationScreenOpened,
        EventName.AuthPinLoginScreenOpened,
    ])
    internal fun init(activity: AppCompatActivity, type: PinCodeScreenType) {
        appTracker.trackEvent(
            AnalyticsEventParams(
                if (type == PinCodeScreenType.CREATE) EventName.AuthPinCreationScreenOpened
                else EventName.AuthPinLoginScreenOpened
            )
        )
        if (type != PinCodeScreenType.CREATE) antifraudService.resetSessionId()
        pinCodeScreenType = type
        promptManager.value = BiometricPromptManager(activity)
        getBiometricsEnabled()
    }

    /**
     * Turns the cell left of "0" into a fingerprint key and opens the prompt at once, but only on
     * the ENTER screen and only when the device supports biometrics and the user opted in;
     * otherwise the keypad is left unchanged. Each qualifying call shows the prompt again.
     */
    internal fun biometricsChanged(enabledBySystem: Boolean, enabledByUser: Boolean) {
        if (enabledBySystem && enabledByUser && pinCodeScreenType == PinCodeScreenType.ENTER) {
            // The empty cell left of "0" becomes the biometrics button
            _uiParams.value = _uiParams.value.map { uiParam ->
                if (_uiParams.value.indexOf(uiParam) == 9) uiParam.copy(
                    icon = R.drawable.ic_finger
                ) {
                    showBiometricPrompt()
                } else uiParam
            }
            showBiometricPrompt()
        }
    }

    internal fun hideBiometricPermissionDialog() {
        _showBiometricPermissionDialog.value = false
    }

    /**
     * Only showing the dialog is tracked; the default argument hides it.
     */
    @AnalyticsEvent(eventName = [EventName.AuthPinLogoutClicked])
    internal fun changeLogoutDialogState(shown: Boolean = false) {
        if (shown) appTracker.trackEvent(AnalyticsEventParams(EventName.AuthPinLogoutClicked))
        _showLogoutDialog.value = shown
    }

    /**
     * Records the user's choice and writes it to local storage under "key_biometrics"; runBlocking
     * holds the calling thread until setParam returns, so the value is stored before this method
     * exits.
     */
    @AnalyticsEvent(eventName = [
        EventName.AuthBiometricsEnableClicked,
        EventName.AuthBiometricsSkipClicked,
    ])
    internal fun changeBiometricsState(enabled: Boolean) {
        appTracker.trackEvent(
            AnalyticsEventParams(
                if (enabled) EventName.AuthBiometricsEnableClicked
                else EventName.AuthBiometricsSkipClicked
            )
        )
        runBlocking {
            localDataSource.setParam("key_biometrics", enabled)
        }
    }

    /**
     * Only records which button was chosen; no state in this class changes.
     */
    @AnalyticsEvent(eventName = [
        EventName.AuthPinLogoutConfirmed,
        EventName.AuthPinLogoutCanceled,
    ])
    internal fun onConfirmLogOut(confirmed: Boolean) {
        appTracker.trackEvent(
            AnalyticsEventParams(
                if (confirmed) EventName.AuthPinLogoutConfirmed
                else EventName.AuthPinLogoutCanceled
            )
        )
    }

    /**
     * Requests a new token. A failure whose cause message is "SessionExpired" is tracked and
     * turned into an onLogOut event, and any other failure goes to setError. A success is
     * converted with toResultModel and emitted on onRefreshTokenSuccess before loading is cleared.
     */
    internal fun refreshToken() {
        viewModelScope.launch {
            setLoading(true)
            refreshTokenUseCase(Unit).collect { result ->
                result.exceptionOrNull()?.let {
                    if (it.cause?.message == "SessionExpired") {
                        appTracker.trackEvent(
                            AnalyticsEventParams(EventName.AuthSessionExpiredOnPinCodeScreen)
                        )
                        _onLogOut.emit(Unit)
                    } else {
                        setError(it)
                    }
                }
                if (result.isSuccess) {
                    val value = result.getOrThrow()
                    _onRefreshTokenSuccess.emit(value.toResultModel())
                    setLoading(false)
                }
            }

        }
    }

    /**
     * Empties the typed PIN in addition to the base state reset.
     */
    override fun clearState() {
        _pinCode.update { _ -> "" }
        super.clearState()
    }

    /**
     * Sends the confirmed PIN, passed through toMd5, with type SET. A thrown failure is tracked
     * and passed to setError, and a response with status Error shows its message and stops there.
     * Otherwise creation is tracked; when the device supports biometrics the opt-in dialog is
     * shown, and if not, onPinSuccess(null) is emitted.
     */
    @AnalyticsEvent(eventName = [
        EventName.AuthPinCreationFailed,
        EventName.AuthPinCreationCompleted,
        EventName.AuthBiometricsAlertShown,
    ])
    private fun setPinCode() {
        viewModelScope.launch {
            setLoading(true)
            useCase(
                PinCodeUseCaseParams(
                    pinCode = encoderUtil.toMd5(_pinCode.value),
                    type = PinCodeRequestType.SET
                )
            ).collect { result ->
                result.exceptionOrNull()?.let {
                    appTracker.trackEvent(
                        AnalyticsEventParams(
                            name = EventName.AuthPinCreationFailed,
                            params = AuthorizationParams.AuthorizationRequestError(
                                errorCode = "${it.cause?.message}",
                                errorMessage = "${it.message}",
                            )
                        )
                    )
                    setError(it)
                }
                if (result.isSuccess) {
                    val value = result.getOrThrow()
                    setLoading(false)
                    if (value.status == BaseDataModel.State.Error) {
                        _errorMessage.value = value.message
                        appTracker.trackEvent(
                            AnalyticsEventParams(
                                name = EventName.AuthPinCreationFailed,
                                params = AuthorizationParams.AuthorizationRequestError(
                                    errorCode = value.errorCode,
                                    errorMessage = value.message,
                                )
                            )
                        )
                        return@collect
                    }
                    appTracker.trackEvent(AnalyticsEventParams(EventName.AuthPinCreationCompleted))
                    // biometricResult reflects the device capability checked when the prompt
                    // manager was built, not whether the user has opted in.
                    if (promptManager.value?.biometricResult?.value == true) {
                        appTracker.trackEvent(AnalyticsEventParams(EventName.AuthBiometricsAlertShown))
                        _showBiometricPermissionDialog.value = true
                    } else {
                        _onPinSuccess.emit(null)
                    }
                }
            }
        }
    }

    /**
     * Sends the typed PIN, passed through toMd5, with type CHECK. Thrown failures are handled as
     * in setPinCode, but an Error response is sorted by errorCode: "SessionExpired" and
     * "TokenExpired" both emit onLogOut (only the first is tracked as an expired session), and
     * anything else shows the message. Success emits the sid and token on onPinSuccess.
     */
    @AnalyticsEvent(eventName = [
        EventName.AuthPinLoginSuccess,
        EventName.AuthPinLoginError,
    ])
    private fun checkPinCode() {
        viewModelScope.launch {
            setLoading(true)
            useCase(
                PinCodeUseCaseParams(
                    pinCode = encoderUtil.toMd5(_pinCode.value),
                    type = PinCodeRequestType.CHECK
                )
            ).collect { result ->
                result.exceptionOrNull()?.let {
                    appTracker.trackEvent(
                        AnalyticsEventParams(
                            name = EventName.AuthPinLoginError,
                            params = AuthorizationParams.AuthorizationRequestError(
                                errorCode = "${it.cause?.message}",
                                errorMessage = "${it.message}",
                            )
                        )
                    )
                    setError(it)
                }
                if (result.isSuccess) {
                    val value = result.getOrThrow()
                    setLoading(false)
                    if (value.status == BaseDataModel.State.Error) {
                        appTracker.trackEvent(
                            AnalyticsEventParams(
                                name = EventName.AuthPinLoginError,
                                params = AuthorizationParams.AuthorizationRequestError(
                                    errorCode = value.errorCode,
                                    errorMessage = value.message,
                                )
                            )
                        )
                        when (value.errorCode) {
                            "SessionExpired" -> {
                                appTracker.trackEvent(
                                    AnalyticsEventParams(EventName.AuthSessionExpiredOnPinCodeScreen)
                                )
                                _onLogOut.emit(Unit)
                            }
                            "TokenExpired" -> _onLogOut.emit(Unit)
                            else -> _errorMessage.value = value.message
                        }
                        return@collect
                    }
                    appTracker.trackEvent(AnalyticsEventParams(EventName.AuthPinLoginSuccess))
                    _onPinSuccess.emit(value.toResultModel())
                }
            }
        }
    }

    /**
     * Uses the prompt manager created by init; nothing appears if none exists yet or if the device
     * cannot authenticate.
     */
    private fun showBiometricPrompt() {
        promptManager.value?.showBiometricPrompt(
            title = resources.getString(R.string.use_biometrics),
            description = resources.getString(R.string.open_with_biometrics),
            negativeBtnText = resources.getString(R.string.enter_pin)
        )
    }

    /**
     * Handles one key press. Example in CREATE: typing 1,2,3,4 stores "1234" as the first entry
     * and clears the field. Typing 1,2,4,3 then mismatches, raises pinTryCount to 1 and shows the
     * mismatch text, and the next press wipes the field because the error is set. On the third
     * mismatch the first entry and the counter are cleared, so the user starts over. A match calls
     * setPinCode; in ENTER mode each full entry calls checkPinCode.
     */
    @AnalyticsEvent(eventName = [
        EventName.AuthPinCreated,
        EventName.AuthPinConfirmationFailed,
        EventName.AuthPinConfirmed,
    ])
    private fun addToPin(code: String) {
        // An error still on screen means the last full entry was rejected, so this press begins a
        // new entry.
        if (_errorMessage.value != null) _pinCode.value = ""
        _errorMessage.value = null
        if (_pinCode.value.length < PIN_CODE_COUNT) _pinCode.value = _pinCode.value.plus(code)
        // Refreshed after every change so the backspace key appears with the first digit.
        setClearButtonVisibility()
        if (_pinCode.value.length == PIN_CODE_COUNT) {
            when (pinCodeScreenType) {
                PinCodeScreenType.CREATE -> {
                    if (_retryPinCode.value.isEmpty()) {
                        appTracker.trackEvent(AnalyticsEventParams(EventName.AuthPinCreated))
                        _retryPinCode.value = _pinCode.value
                        _pinCode.value = ""
                    } else if (_retryPinCode.value != _pinCode.value) {
                        appTracker.trackEvent(
                            AnalyticsEventParams(EventName.AuthPinConfirmationFailed)
                        )
                        pinTryCount++
                        _errorMessage.value = resUtil.getString(R.string.pin_code_not_match)
                        if (pinTryCount == PIN_CODE_TRY_COUNT) {
                            _retryPinCode.value = ""
                            pinTryCount = 0
                            return
                        }
                    } else {
                        appTracker.trackEvent(AnalyticsEventParams(EventName.AuthPinConfirmed))
                        setPinCode()
                    }
                    // Needed again because the first-entry branch has just emptied the field,
                    // which must hide the backspace key.
                    setClearButtonVisibility()
                }
                PinCodeScreenType.ENTER -> checkPinCode()
            }
        }
    }

    /**
     * Replaces the last keypad cell with a backspace key while any digit is typed, and with an
     * empty cell otherwise. Dropping one cell before adding one keeps the list at twelve.
     */
    private fun setClearButtonVisibility() {
        _uiParams.update { it.dropLast(1) }
        _uiParams.update { uiX ->
            uiX + if (_pinCode.value.isNotBlank()) {
                PinCodeScreenParams(
                    icon = R.drawable.ic_backspace,
                ) {
                    clearLastFromPin()
                }
            } else {
                PinCodeScreenParams {}
            }
        }
    }

    /**
     * Also clears any error, so deleting after a rejected entry edits that entry instead of wiping
     * it on the next digit.
     */
    private fun clearLastFromPin() {
        _errorMessage.value = null
        _pinCode.value = _pinCode.value.dropLast(1)
        setClearButtonVisibility()
    }

    /**
     * Keeps bioEnabledByUser in step with the stored preference for the life of viewModelScope; a
     * null or missing value counts as false.
     */
    private fun getBiometricsEnabled() {
        viewModelScope.launch {
            localDataSource.provideParam("key_biometrics", Boolean::class.java).collect { enabled ->
                _bioEnabledByUser.update { _ -> enabled == true }
            }
        }
    }
}
