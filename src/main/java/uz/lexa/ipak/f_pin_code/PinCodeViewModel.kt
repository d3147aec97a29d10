/*
 * Drives a four-digit PIN keypad that either creates a PIN, with a second entry to confirm it, or
 * checks an entered PIN, and can also offer a biometric prompt. Each keypad button in uiParams
 * carries its own action, which feeds digits into addToPin or removes them in clearLastFromPin.
 * Once four digits are entered, addToPin sends an MD5 hash of the PIN to PinCodeUseCase as a SET
 * or CHECK request. The result then drives errorMessage, the biometric permission dialog or
 * onPinSuccess. Call init first, because the screen type and the prompt manager it sets are read
 * by the later steps.
 */
package uz.lexa.ipak.f_pin_code

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uz.lexa.ipak.core.analytics.AnalyticsEvent
import uz.lexa.ipak.core.analytics.AnalyticsTracker
import uz.lexa.ipak.core.analytics.events.EventName
import uz.lexa.ipak.core.extensions.isNotNull
import uz.lexa.ipak.core.utils.encoder.EncoderUtil
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.pinCode.useCase.PinCodeRequestType
import uz.lexa.ipak.domain.remote.pinCode.useCase.PinCodeUseCase
import uz.lexa.ipak.domain.remote.pinCode.useCase.PinCodeUseCaseParams
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.f_pin_code.internal.BiometricPromptManager
import uz.lexa.ipak.f_pin_code.model.PinCodeScreenParams

class PinCodeViewModel @Inject constructor(
    private val resources: Resources,
    private val useCase: PinCodeUseCase,
    private val encoderUtil: EncoderUtil,
    private val appTracker: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * Counts confirmation mismatches in CREATE mode; the third mismatch resets it to 0.
     */
    private var pinTryCount = 0

    private val _pinCode = MutableStateFlow("")
    internal val pinCode: StateFlow<String> = _pinCode
    private val _retryPinCode = MutableStateFlow("")
    internal val retryPinCode: StateFlow<String> = _retryPinCode
    private val _errorMessage = MutableStateFlow<String?>(null)
    internal val errorMessage: StateFlow<String?> = _errorMessage
    internal val promptManager = MutableStateFlow<BiometricPromptManager?>(null)
    /**
     * Mapping "1234567890" to strings and dropping the last one gives "1" to "9", so the zero key
     * can be placed separately at the bottom row.
     */
    private val numbersList = "1234567890".map { it.toString() }.dropLast(1)
    /**
     * Builds a 12-key grid in order: digits 1 to 9 at positions 0 to 8, a blank key with no action
     * at position 9, "0" at position 10 and backspace at position 11.
     */
    private val _uiParams = MutableStateFlow(numbersList.map { char ->
        PinCodeScreenParams(
            text = char,
            icon = null,
            hasError = false,
            action = { addToPin(char) }
        )
    } + listOf(
        PinCodeScreenParams(text = null, icon = null, hasError = false, action = {}),
        PinCodeScreenParams(text = "0", icon = null, hasError = false, action = { addToPin("0") }),
        PinCodeScreenParams(
            text = null,
            icon = R.drawable.ic_backspace,
            hasError = false,
            action = { clearLastFromPin() })
    ))
    internal val uiParams: StateFlow<List<PinCodeScreenParams>> = _uiParams
    private val _showBiometricPermissionDialog = MutableStateFlow(false)
    val showBiometricPermissionDialog: StateFlow<Boolean> = _showBiometricPermissionDialog
    private val _showLogoutDialog = MutableStateFlow(false)
    val showLogoutDialog: StateFlow<Boolean> = _showLogoutDialog
    /**
     * Defaults to CREATE until init sets the real type.
     */
    private var pinCodeScreenType: PinCodeScreenType = PinCodeScreenType.CREATE
    private val _onPinSuccess = MutableStateFlow(false)
    internal val onPinSuccess: StateFlow<Boolean> = _onPinSuccess


    internal fun init(
        activity: AppCompatActivity,
        type: PinCodeScreenType,
        canShowBiometrics: Boolean,
    ) {
        // The prompt manager must exist before showBiometricPrompt can do anything, because that
        // method reaches it through a safe call.
        promptManager.value = BiometricPromptManager(activity)
        pinCodeScreenType = type
        // The prompt opens on its own only when checking an existing PIN and the caller allows
        // biometrics.
        if (type == PinCodeScreenType.ENTER && canShowBiometrics) showBiometricPrompt()
    }

    /**
     * Only the blank key at position 9 is changed. It gets a fingerprint icon when enabled and
     * none otherwise, and in both cases its action becomes the biometric prompt.
     */
    internal fun biometricsChanged(enabled: Boolean) {
        _uiParams.value = _uiParams.value.map {
            if (_uiParams.value.indexOf(it) == 9) {
                it.copy(
                    icon = if (enabled) R.drawable.ic_finger else null,
                    action = { showBiometricPrompt() },
                )
            } else
                it
        }
    }

    /**
     * Records whether the user accepted or skipped biometrics, then hides the dialog.
     */
    internal fun hideBiometricPermissionDialog(biometricsAccepted: Boolean = false) {
        if (biometricsAccepted)
            appTracker.trackEvent(
                AnalyticsEvent(
                    eventName = EventName.RegistrationBiometricAuth
                )
            )
        else
            appTracker.trackEvent(
                AnalyticsEvent(
                    eventName = EventName.SkipFaceTouchId
                )
            )
        _showBiometricPermissionDialog.value = false
    }

    internal fun changeLogoutDialogState(shown: Boolean) {
        _showLogoutDialog.value = shown
    }

    private fun setPinCode() {
        // Runs the SET request in viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            setLoading(true)
            appTracker.trackEvent(
                event = AnalyticsEvent(
                    eventName = EventName.RegistrationPinCode
                )
            )
            val response = useCase(
                PinCodeUseCaseParams(
                    encoderUtil.toMd5(_pinCode.value), PinCodeRequestType.SET
                )
            )
            // A failed result goes to setError. A successful result turns loading off and then
            // checks the server status inside the data model.
            response.collect { result ->
                result.exceptionOrNull()
                    ?.let { throwable -> setError(throwable) }
                result.onSuccess {
                    setLoading(false)
                    // A server-level Error status shows its message, and neither the biometric
                    // dialog nor success is reached.
                    if (it.status == BaseDataModel.State.Error) {
                        _errorMessage.value = it.message
                        return@onSuccess
                    }
                    // If the biometric result reported true, the user is asked to enable
                    // biometrics instead of finishing at once. Otherwise the skip is tracked and
                    // success is signalled.
                    if (promptManager.value?.biometricResult?.value == true)
                        _showBiometricPermissionDialog.value = true
                    else {
                        appTracker.trackEvent(
                            AnalyticsEvent(
                                eventName = EventName.SkipFaceTouchId
                            )
                        )
                        _onPinSuccess.value = true
                    }
                }
            }
        }
    }

    private fun checkPinCode() {
        viewModelScope.launch {
            setLoading(true)
            val response = useCase(
                PinCodeUseCaseParams(
                    encoderUtil.toMd5(_pinCode.value), PinCodeRequestType.CHECK
                )
            )
            // Handled in the same way as the SET response, but with no analytics event and with
            // success signalled directly.
            response.collect { result ->
                result.exceptionOrNull()
                    ?.let { throwable -> setError(throwable) }
                result.onSuccess {
                    setLoading(false)
                    if (it.status == BaseDataModel.State.Error) {
                        _errorMessage.value = it.message
                        return@onSuccess
                    }
                    _onPinSuccess.value = true
                }
            }
        }
    }

    private fun showBiometricPrompt() {
        promptManager.value?.showBiometricPrompt(
            title = resources.getString(R.string.use_biometrics),
            description = resources.getString(R.string.open_with_biometrics),
            negativeBtnText = resources.getString(R.string.enter_pin),
        )
    }

    /**
     * Any digit typed while an error is shown starts a new PIN, so a wrong four-digit entry is
     * discarded by the next key press rather than by backspace.
     */
    private fun addToPin(code: String) {
        if (_errorMessage.value.isNotNull()) _pinCode.value = ""
        _errorMessage.value = null
        _pinCode.value += code
        // Nothing is submitted until exactly four digits are present.
        if (_pinCode.value.length != 4) return

        when (pinCodeScreenType) {
            PinCodeScreenType.CREATE -> {
                // First entry in CREATE mode, for example 1234: it is stored as the value to
                // confirm, and the field is cleared for the second entry.
                if (_retryPinCode.value.isEmpty()) {
                    _retryPinCode.value = _pinCode.value
                    _pinCode.value = ""
                } else if (_retryPinCode.value != _pinCode.value) {
                    pinTryCount++
                    _errorMessage.value = "Wrong pin"
                    // After three mismatches the stored first entry is dropped, so the next four
                    // digits count as a new first entry.
                    if (pinTryCount == 3) {
                        _retryPinCode.value = ""
                        pinTryCount = 0
                    }
                } else {
                    // The confirmed PIN is sent to the server.
                    setPinCode()
                }
            }
            PinCodeScreenType.ENTER -> checkPinCode()
        }
    }

    private fun clearLastFromPin() {
        _errorMessage.value = null
        // On an empty PIN, dropLast returns an empty string, so backspace has no effect.
        _pinCode.value = _pinCode.value.dropLast(1)
    }
}
