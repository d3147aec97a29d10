/*
 * Keeps the login and password typed on the login screen, checks both again after every edit, and
 * submits them with a phone number the caller supplies. Each edit goes through onChangeLogin or
 * onChangePasswordText, which store the text and then call validate to refresh the validity flag.
 * doLogin starts a coroutine in viewModelScope, shows loading and collects the use case's results.
 * A success tracks an analytics event and emits the data the OTP screen needs, while a failure
 * goes to setError and is tracked with its message.
 */
package uz.lexa.ipak.registration.login

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uz.lexa.ipak.core.analytics.AnalyticsEventParams
import uz.lexa.ipak.core.analytics.AnalyticsTracker
import uz.lexa.ipak.core.analytics.AuthorizationParams
import uz.lexa.ipak.core.analytics.events.EventName
import uz.lexa.ipak.domain.constants.Constants.LOGIN_MIN_COUNT
import uz.lexa.ipak.domain.constants.Constants.PASSWORD_MIN_COUNT
import uz.lexa.ipak.domain.remote.authentication.login.useCase.LoginUseCase
import uz.lexa.ipak.domain.remote.authentication.login.useCase.LoginUseCaseParams
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.registration.otp.model.AuthenticationOtpScreenParams

class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val appTracker: AnalyticsTracker
) : BaseViewModel() {

    private val _login = MutableStateFlow("")
    val login: StateFlow<String> = _login

    private val _password = MutableStateFlow("")
    val password: StateFlow<String> = _password

    /**
     * Starts false and is changed only inside validate, so it stays false until the first edit.
     */
    private val _isLoginAndPasswordValid = MutableStateFlow(false)
    val isLoginAndPasswordValid: StateFlow<Boolean> = _isLoginAndPasswordValid


    /**
     * Has no replay or buffer, so emit waits for the active collectors, and a success emitted
     * while nobody is collecting is lost.
     */
    private val _onLoginSuccess = MutableSharedFlow<AuthenticationOtpScreenParams>()
    val onLoginSuccess: SharedFlow<AuthenticationOtpScreenParams> = _onLoginSuccess


    fun onChangeLogin(login: String) {
        _login.value = login
        validate()
    }

    fun onChangePasswordText(password: String) {
        _password.value = password
        validate()
    }

    fun doLogin(phoneNumber: String) {
        viewModelScope.launch {

            setLoading(true)

            // Uses the login and password held when the coroutine runs; the phone number is passed
            // straight through and is never stored here.
            loginUseCase.invoke(LoginUseCaseParams(phoneNumber, _login.value, _password.value))
                .collect {
                    // Each item the flow yields is folded on its own, so a flow that yields
                    // several results runs the matching branch once for each.
                    it.fold(
                        onSuccess = {
                            setLoading(false)

                            appTracker.trackEvent(
                                AnalyticsEventParams(
                                    EventName.AuthorizationLoginPasswordSuccess
                                )
                            )

                            _onLoginSuccess.emit(
                                AuthenticationOtpScreenParams(
                                    _login.value,
                                    _password.value,
                                    phoneNumber,
                                    it.result.sendTo
                                )
                            )
                        },
                        onFailure = {
                            setError(it)
                            appTracker.trackEvent(
                                AnalyticsEventParams(
                                    EventName.AuthorizationLoginPasswordError,
                                    AuthorizationParams.AuthorizationRequestError(it.message.toString())
                                )
                            )
                        }
                    )
                }
        }
    }

    private fun validate() {
        // Both lengths must reach their minimums: if the login is long enough but the password is
        // one character short of PASSWORD_MIN_COUNT, the flag is false.
        _isLoginAndPasswordValid.value =
            _login.value.length >= LOGIN_MIN_COUNT && _password.value.length >= PASSWORD_MIN_COUNT

    }

}
