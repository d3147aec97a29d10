/*
 * Shows a login and password form whose field values, loading flag, error and button enablement
 * all come from LoginViewModel flows, so the screen keeps no state of its own. Each edit is sent
 * back to the view model, and the view model's flows drive recomposition. Tapping the button calls
 * doLogin with the phoneNumber argument. When the view model emits on onLoginSuccess, the emitted
 * AuthenticationOtpScreenParams goes to the onLoginSuccess callback.
 */
package uz.lexa.ipak.registration.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.collectLatest
import uz.lexa.ipak.core.commonComposables.actionBar.IpakComposeActionBarIcon
import uz.lexa.ipak.core.commonComposables.actionBar.IpakComposeActionBar
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButton
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButtonState
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.commonComposables.textField.IpakComposeTextField
import uz.lexa.ipak.core.commonComposables.textField.IpakComposeInputType
import uz.lexa.ipak.f_base.activity.BaseComposeActivity
import uz.lexa.ipak.registration.R
import uz.lexa.ipak.registration.otp.model.AuthenticationOtpScreenParams

@Composable
fun LoginScreen(
    viewModel: LoginViewModel,
    phoneNumber: String,
    onLoginSuccess: (AuthenticationOtpScreenParams) -> Unit
) {
    // The cast throws ClassCastException if the screen is hosted outside a BaseComposeActivity;
    // the activity is needed for HandleError.
    val activity = LocalContext.current as BaseComposeActivity

    // Each collectAsState triggers recomposition on every new emission, so these four values are
    // always the latest snapshot.
    val state = viewModel.viewState.collectAsState().value
    val login = viewModel.login.collectAsState().value
    val password = viewModel.password.collectAsState().value
    val isBtnEnabled = viewModel.isLoginAndPasswordValid.collectAsState().value

    // The constant key starts the collector once when the screen enters composition and cancels it
    // when it leaves, so recompositions do not add duplicate collectors.
    LaunchedEffect(true) {
        viewModel.onLoginSuccess.collectLatest {
            onLoginSuccess(it)
        }
    }
    // This runs on every recomposition while error is non-null, and it passes viewModel.clearState
    // as the callback.
    state.error?.let { error ->
        activity.HandleError(error) { viewModel.clearState() }
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {

        IpakComposeActionBar(
            title = stringResource(id = R.string.authorization),
            leadingIcon = IpakComposeActionBarIcon.BACK
        )

        IpakComposeText(
            text = stringResource(id = R.string.prompt_login),
            fontSize = 18.sp,
            modifier = Modifier.padding(horizontal = 38.dp)
        )

        // The lambda parameter named phoneNumber shadows the function parameter; here it holds the
        // typed login text.
        IpakComposeTextField(
            text = login,
            onChangeText = { phoneNumber ->
                viewModel.onChangeLogin(login = phoneNumber)
            },
            enabled = !state.loading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp),
            maxLines = 1
        )

        IpakComposeText(
            text = stringResource(id = R.string.prompt_password),
            fontSize = 18.sp,
            modifier = Modifier.padding(horizontal = 38.dp)
        )

        IpakComposeTextField(
            text = password,
            onChangeText = { passwordText ->
                viewModel.onChangePasswordText(password = passwordText)
            },
            enabled = !state.loading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp),
            inputType = IpakComposeInputType.PASSWORD,
            maxLines = 1
        )

        // Inside the Column, weight(1f) takes all leftover height, which pins the button to the
        // bottom.
        Spacer(modifier = Modifier.weight(1f))

        IpakComposeButton(
            state = IpakComposeButtonState.GreenButton(
                btnEnabled = isBtnEnabled,
                loading = state.loading,
                text = stringResource(id = R.string.bt_continue)
            ) {
                // This sends the screen's phoneNumber argument, not the value typed in the login
                // field.
                viewModel.doLogin(
                    phoneNumber = phoneNumber
                )
            },
            modifier = Modifier
                .padding(horizontal = 18.dp)
                .padding(bottom = 20.dp)
        )
    }

}
