/*
 * Runs the OTP confirmation step: it hands phone, login and password from params to the screen
 * view model once, shows the shared OTP component wired to that view model's resend and confirm
 * actions, passes each confirmation result to onSuccess, and shows errors through the host
 * activity.
 */
package uz.lexa.ipak.registration.otp

import androidx.compose.runtime.Composable
import uz.lexa.ipak.registration.otp.model.AuthenticationOtpUiResultParams
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.collectLatest
import uz.lexa.ipak.f_base.activity.BaseComposeActivity
import uz.lexa.ipak.f_otp.OTPMainComponent
import uz.lexa.ipak.f_otp.OTPMainComponentViewModel
import uz.lexa.ipak.registration.otp.model.AuthenticationOtpScreenParams

@Composable
fun AuthenticationOtpScreen(
    screenViewModel: AuthenticationOtpViewModel,
    otpComponentViewModel: OTPMainComponentViewModel,
    params: AuthenticationOtpScreenParams?,
    onSuccess: (AuthenticationOtpUiResultParams) -> Unit,
) {
    // The cast throws unless the screen is hosted in a BaseComposeActivity.
    val activity = LocalContext.current as BaseComposeActivity
    val screenState = screenViewModel.viewState.collectAsState().value
    val otpErrorMessage = screenViewModel.errorMessage.collectAsState().value
    // A constant key runs init once per entry into composition, not on recomposition; missing
    // params become empty strings.
    LaunchedEffect(true) {
        screenViewModel.init(params?.phoneNumber ?: "",params?.login ?: "",params?.password ?:"")
    }
    LaunchedEffect(true) {
        // Collection lasts while the screen stays composed.
        screenViewModel.onConfirmSuccess.collectLatest {
            onSuccess(it)
        }
    }
    OTPMainComponent(
        viewModel = otpComponentViewModel,
        phoneNumber = params?.sendTo ?: "",
        error = otpErrorMessage,
        onResendCode = screenViewModel::onResendCode,
        onSendOtp = screenViewModel::onConfirm,
        isLoading = screenState.loading
    )

    // clearState is passed as the handler's callback for resetting the error state.
    screenState.error?.let {
        activity.HandleError(it, screenViewModel::clearState)
    }
}
