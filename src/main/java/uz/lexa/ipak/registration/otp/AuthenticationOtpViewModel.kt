/*
 * Drives the one-time-code step of authentication: `init` stores the phone, login and password,
 * and both actions reuse them. `onResendCode` repeats the login request to send a new code.
 * `onConfirm` submits the code with the stored credentials. Each result flows either to
 * `setError`, to `errorMessage` for a server-side error status, or to `onConfirmSuccess` as
 * converted result params.
 */
package uz.lexa.ipak.registration.otp

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import uz.lexa.ipak.registration.otp.convertor.toResultModel
import uz.lexa.ipak.registration.otp.model.AuthenticationOtpUiResultParams
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import uz.lexa.ipak.core.analytics.AnalyticsEventParams
import uz.lexa.ipak.core.analytics.AnalyticsTracker
import uz.lexa.ipak.core.analytics.events.EventName
import uz.lexa.ipak.domain.base.BaseDataModel
import uz.lexa.ipak.domain.remote.authentication.login.model.LoginModel
import uz.lexa.ipak.domain.remote.authentication.login.useCase.LoginUseCase
import uz.lexa.ipak.domain.remote.authentication.login.useCase.LoginUseCaseParams
import uz.lexa.ipak.domain.remote.authentication.otp.model.AuthenticationOtpModel
import uz.lexa.ipak.domain.remote.authentication.otp.useCase.AuthenticationOtpUseCase
import uz.lexa.ipak.domain.remote.authentication.otp.useCase.AuthenticationOtpUseCaseParams
import uz.lexa.ipak.f_base.viewModel.BaseViewModel

@HiltViewModel
class AuthenticationOtpViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val authenticationOtpUseCase: AuthenticationOtpUseCase,
    private val appTracker: AnalyticsTracker
) : BaseViewModel() {

    /**
     * No replay is configured, so a token and sid emitted while nothing collects this flow are
     * dropped, not delivered later.
     */
    private val _onConfirmSuccess = MutableSharedFlow<AuthenticationOtpUiResultParams>()
    val onConfirmSuccess: SharedFlow<AuthenticationOtpUiResultParams> = _onConfirmSuccess

    /**
     * Null until a confirm response reports an Error status; being a StateFlow, a repeat of the
     * same message string does not emit again.
     */
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage

    /**
     * These default to empty strings, so `init` must run before either action or the requests
     * carry empty credentials.
     */
    private var phoneNumber: String = ""
    private var login: String = ""
    private var password: String = ""

    fun init(phoneNumber: String, login: String, password: String) {
        this.phoneNumber = phoneNumber
        this.login = login
        this.password = password
    }

    /**
     * Sends the stored credentials to the login use case again; a failed result goes to
     * `setError`, and a successful one only triggers `clearState`.
     */
    fun onResendCode() {
        viewModelScope.launch {
            setLoading(true)
            loginUseCase(LoginUseCaseParams(phone = phoneNumber, login, password))
                .collect {
                    it.exceptionOrNull()?.let { exception -> setError(exception) }
                    if (it.isSuccess) {
                        val response: LoginModel? = it.getOrNull()
                        clearState()
                    }
                }
        }
    }

    fun onConfirm(otp: String) {
        viewModelScope.launch {
            setLoading(true)
            // Tracked before the request starts, so every confirm attempt is counted even when the
            // request later fails.
            appTracker.trackEvent(AnalyticsEventParams(EventName.AuthorizationOtpCode))
            authenticationOtpUseCase(
                AuthenticationOtpUseCaseParams(
                    phoneNumber = phoneNumber,
                    login = login,
                    password = password,
                    otp = otp
                )
            ).collect {
                it.exceptionOrNull()?.let { exception -> setError(exception) }
                if (it.isSuccess) {
                    val response: AuthenticationOtpModel? = it.getOrNull()
                    setLoading(false)
                    // A successful call can still carry an Error status; that case only updates
                    // `errorMessage`, and any other response is converted and emitted once as a
                    // success.
                    if (response?.status == BaseDataModel.State.Error) {
                        _errorMessage.value = response.message
                    } else _onConfirmSuccess.emit(response!!.toResultModel())
                }
            }
        }
    }
}
