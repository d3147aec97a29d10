/*
 * Wraps the AndroidX biometric API for one activity. The constructor checks once whether weak
 * biometrics can authenticate, and showBiometricPrompt builds and shows a prompt only when that
 * check passed. Outcomes are written into state flows that callers observe: authSuccess turns true
 * on success, and authError receives the message of any error until clearError resets it.
 */
package uz.lexa.ipak.fPinCode.internal

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import kotlinx.coroutines.flow.MutableStateFlow

class BiometricPromptManager(private val activity: AppCompatActivity) {
    private val _biometricEnabled = MutableStateFlow(false)
    /**
     * Exposed as mutable flows, so callers can write these values as well as read them.
     */
    val biometricResult : MutableStateFlow<Boolean> = _biometricEnabled

    private val _authSuccess = MutableStateFlow(false)
    val authSuccess : MutableStateFlow<Boolean> = _authSuccess

    private val _authError = MutableStateFlow("")
    val authError : MutableStateFlow<String> = _authError

    private val authenticators = BiometricManager.Authenticators.BIOMETRIC_WEAK

    init {
        val biometricManager = BiometricManager.from(activity)
        when(biometricManager.canAuthenticate(authenticators)){
            BiometricManager.BIOMETRIC_SUCCESS -> {
                _biometricEnabled.value = true
            }
            else -> {
                _biometricEnabled.value = false
            }
        }
    }

    fun showBiometricPrompt(
        title : String,
        description : String,
        negativeBtnText : String,
    ) {
        if (!_biometricEnabled.value){
            return
        }

        val prompt = BiometricPrompt(
            activity,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    _authSuccess.value = true
                }

                // Pressing the negative button or cancelling also arrives here as an error, so
                // authError is set in those cases too; a rejected finger alone triggers neither
                // override.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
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
        prompt.authenticate(info)
    }

    fun clearError(){
        _authError.value = ""
    }
}
