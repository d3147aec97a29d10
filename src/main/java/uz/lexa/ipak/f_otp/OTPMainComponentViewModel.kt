/*
 * Holds the typed OTP code and a timer-running flag as observable flows for a UI component.
 */
package uz.lexa.ipak.f_otp

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import uz.lexa.ipak.domain.constants.Constants.OTP_CODE_LENGTH

class OTPMainComponentViewModel @Inject constructor() : ViewModel() {
    private val _otpValue = MutableStateFlow("")
    val otpValue: StateFlow<String> = _otpValue

    private val _timeIsRunning = MutableStateFlow(true)
    val timeIsRunning: StateFlow<Boolean> = _timeIsRunning

    /**
     * Input longer than OTP_CODE_LENGTH is ignored, so the previous value stays.
     */
    fun onChangeOtpValue(value: String) {
        if (value.length <= OTP_CODE_LENGTH) {
            _otpValue.value = value
        }
    }

    /**
     * Flips the timer flag, and if the timer was stopped, the code is cleared before it restarts.
     */
    fun changeTimeState() {
        if (!timeIsRunning.value) {
            _otpValue.value = ""
        }
        _timeIsRunning.value = !_timeIsRunning.value
    }

}
