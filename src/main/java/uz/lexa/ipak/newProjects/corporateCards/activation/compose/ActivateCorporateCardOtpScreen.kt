/*
 * Shows the shared OTP entry component for corporate card activation, sending its resend action to
 * activateCard and its submit action to checkOtp on the view model. It collects the view model's
 * state, error and phone number flows, and passes each success event to the caller's callback. An
 * existing error is cleared when the typed code changes, and a view state failure goes to the host
 * activity's error handler.
 */
package uz.lexa.ipak.newProjects.corporateCards.activation.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import uz.lexa.ipak.core.extensions.isNotNull
import uz.lexa.ipak.f_base.activity.BaseComposeActivity
import uz.lexa.ipak.f_otp.OTPMainComponent
import uz.lexa.ipak.f_otp.OTPMainComponentViewModel
import uz.lexa.ipak.newProjects.corporateCards.activation.ActivateCorporateCardOtpViewModel

@Composable
fun ActivateCorporateCardOtpScreen(
    viewModel: ActivateCorporateCardOtpViewModel,
    otpViewModel: OTPMainComponentViewModel,
    onActivationSuccess: () -> Unit
) {
    val viewState by viewModel.viewState.collectAsState()
    // The cast throws ClassCastException if this composable runs in any context other than a
    // BaseComposeActivity.
    val baseActivity = LocalContext.current as BaseComposeActivity
    val errorMessage by viewModel.errorMessage.collectAsState()
    val otpText by otpViewModel.otpValue.collectAsState()
    val phoneNumber by viewModel.phoneNumber.collectAsState()

    // The constant key starts this collector once when the screen enters composition and cancels
    // it when the screen leaves, so each success emission calls the callback.
    LaunchedEffect(key1 = true) {
        launch {
            viewModel.onActivationSuccess.collectLatest {
                onActivationSuccess.invoke()
            }
        }
    }

    // Restarts on every change to the entered code, including the first composition, so an error
    // goes away as soon as the user edits.
    LaunchedEffect(key1 = otpText) {
        if (errorMessage.isNotNull()) {
            viewModel.clearErrorMessage()
        }
    }

    // Lift the content by the keyboard height that exceeds the navigation bar inset
    val imeBottomPadding = WindowInsets.ime.asPaddingValues().calculateBottomPadding()
    val navigationBottomPadding =
        WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // With a 300dp keyboard and a 48dp navigation bar the padding is 252dp; with the keyboard
    // hidden the IME inset is 0, so the padding is 0 rather than negative.
    val bottomPadding = if (imeBottomPadding > navigationBottomPadding) {
        imeBottomPadding - navigationBottomPadding
    } else {
        0.dp
    }

    Box(
        modifier = Modifier.padding(bottom = bottomPadding)
    ) {
        OTPMainComponent(
            viewModel = otpViewModel,
            phoneNumber = phoneNumber,
            isLoading = viewState.loading,
            error = errorMessage,
            showActionBar = false,
            onResendCode = viewModel::activateCard,
            onSendOtp = viewModel::checkOtp
        )
    }
    // Called on every recomposition while the state holds an error; the click listener passes
    // control to clearState.
    viewState.error?.let {
        baseActivity.HandleError(throwable = it, onClickListener = viewModel::clearState)
    }
}
