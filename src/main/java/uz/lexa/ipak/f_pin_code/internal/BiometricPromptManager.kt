/*
 * Wraps AndroidX biometric authentication for one activity and reports the outcome through state
 * flows. The constructor checks once whether strong or weak biometrics can authenticate and stores
 * that in biometricResult. showBiometricPrompt returns at once unless that flag is true. Otherwise
 * success sets authSuccess to true and any error puts its message in authError, which clearError
 * resets to empty.
 */
package uz.lexa.ipak.f_pin_code.internal

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import kotlinx.coroutines.flow.MutableStateFlow

class BiometricPromptManager(
    private val activity: AppCompatActivity
) {

    private val _biometricEnabled = MutableStateFlow(false)
    /**
     * Same flow object as _biometricEnabled, so the init block's writes set the flag that
     * showBiometricPrompt checks.
     */
    val biometricResult = _biometricEnabled

    private val _authSuccess = MutableStateFlow(false)
    val authSuccess = _authSuccess

    private val _authError = MutableStateFlow("")
    val authError = _authError

    private val authenticators =
        BiometricManager.Authenticators.BIOMETRIC_STRONG or
                BiometricManager.Authenticators.BIOMETRIC_WEAK

    init {
        val manager = BiometricManager.from(activity)
        val canAuthenticate = manager.canAuthenticate(
            authenticators
        )
        // Any other status, such as no hardware or nothing enrolled, leaves the flag false and
        // turns showBiometricPrompt into a no-op.
        if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {
            biometricResult.value = true
        } else {
            biometricResult.value = false
        }
    }

    fun showBiometricPrompt(
        title: String,
        description: String,
        negativeBtnText: String
    ) {
        if (!_biometricEnabled.value) return
        val biometricPrompt = BiometricPrompt(
            activity,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    _authSuccess.value = true
                }

                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence,
                ) {
                    super.onAuthenticationError(errorCode, errString)
                    // Also fires when the user taps the negative button or cancels, so authError
                    // can carry a cancel message as well as a real failure.
                    _authError.value = errString.toString()
                }
            }
        )
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setDescription(description)
            .setAllowedAuthenticators(authenticators)
            .setNegativeButtonText(negativeBtnText)
            .build()

        biometricPrompt.authenticate(info)
    }

    fun clearError() {
        _authError.value = ""
    }

}
