/*
 * Renders the PIN entry or PIN creation screen by collecting the PinCodeViewModel flows and, when
 * one exists, the flows of its prompt manager. A set of LaunchedEffect blocks turns state changes
 * into side effects: one-time init, biometric result forwarding, navigation on success, toasts and
 * haptic feedback. Two confirmation dialogs are drawn on top of the layout when their flags are
 * set: a biometric offer and a logout prompt. The layout is a column holding the action bar, app
 * icon, title, a four-slot indicator and a three-column keypad built from uiParams.
 */
package uz.lexa.ipak.f_pin_code

import android.annotation.SuppressLint
import android.view.HapticFeedbackConstants
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.commonComposables.actionBar.IpakComposeActionBar
import uz.lexa.ipak.core.commonComposables.actionBar.IpakComposeActionBarIcon
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButtonState
import uz.lexa.ipak.core.commonComposables.dialog.ComposeDialogIcon
import uz.lexa.ipak.core.commonComposables.dialog.DialogState
import uz.lexa.ipak.core.commonComposables.dialog.IpakBaseComposeDialog
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.extensions.clickWithoutRipple
import uz.lexa.ipak.f_base.activity.BaseComposeActivity
import uz.lexa.ipak.f_pin_code.internal.PinCodeButton
import uz.lexa.ipak.f_pin_code.internal.PinCodePointer

/**
 * The lint suppression applies to this whole function, which collects flows reached through the
 * nullable promptManager chain during composition.
 */
@SuppressLint("FlowOperatorInvokedInComposition")
@Composable
fun PinCodeScreen(
    viewModel: PinCodeViewModel,
    @DrawableRes appIcon: Int,
    type: PinCodeScreenType,
    biometricsEnabled: Boolean,
    onEnableBiometrics: () -> Unit,
    moveToNext: () -> Unit,
) {
    // This cast throws if the screen is hosted by any other context; the activity type is needed
    // for HandleError and handleLogOut below.
    val context = LocalContext.current as BaseComposeActivity
    val view = LocalView.current

    val screenState = viewModel.viewState.collectAsState().value
    val error = screenState.error
    val pinCode = viewModel.pinCode.collectAsState().value
    val retryPinCode = viewModel.retryPinCode.collectAsState().value
    val pinCodeError = viewModel.errorMessage.collectAsState().value
    val promptManager by viewModel.promptManager.collectAsState()
    // When promptManager is null, these three values are null and the effects keyed on them do
    // nothing.
    val biometricPromptResult = promptManager?.biometricResult?.collectAsState()?.value
    val authSuccess = promptManager?.authSuccess?.collectAsState()?.value
    val authError = promptManager?.authError?.collectAsState()?.value
    val uiParams = viewModel.uiParams.collectAsState().value
    val showBiometricPermissionDialog =
        viewModel.showBiometricPermissionDialog.collectAsState().value
    val showLogoutDialog =
        viewModel.showLogoutDialog.collectAsState().value
    val onPinSuccess = viewModel.onPinSuccess.collectAsState().value

    // The constant key makes this run once per entry into composition rather than on every
    // recomposition.
    LaunchedEffect(true) {
        viewModel.init(context, type, biometricsEnabled)
    }


    // The effect relaunches only when the result value changes, so an equal result emitted again
    // is not forwarded a second time.
    LaunchedEffect(biometricPromptResult) {
        biometricPromptResult?.let {
            viewModel.biometricsChanged(it)
        }
    }

    LaunchedEffect(authSuccess) {
        // The comparison with true is needed because authSuccess is a nullable Boolean; null and
        // false both stay on the screen.
        if (authSuccess == true) moveToNext()
    }

    LaunchedEffect(authError) {
        // Null and blank messages are skipped, so no empty toast appears. clearError is called
        // after the toast is shown.
        if (!authError.isNullOrBlank()) {
            Toast.makeText(context, authError, Toast.LENGTH_SHORT).show()
            promptManager?.clearError()
        }
    }

    LaunchedEffect(error) {
        // Haptic feedback fires when the error key changes to one that carries a message.
        if (error?.message != null) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
    }

    LaunchedEffect(onPinSuccess) {
        if (onPinSuccess) {
            moveToNext()
        }
    }

    // Both buttons call moveToNext, so the user leaves the screen whichever choice they make. Only
    // "turn on" passes permissionGranted = true and calls onEnableBiometrics. Dismissing the
    // dialog only hides it and does not navigate.
    if (showBiometricPermissionDialog) {
        IpakBaseComposeDialog(
            dialog = DialogState.ConfirmationDialog(
                header = ComposeDialogIcon.CustomDialogIcon(R.drawable.dialog_finger),
                title = "Header title",
                description = "Subtitle text",
                buttons = listOf(
                    IpakComposeButtonState.WhiteButton(stringResource(R.string.back)) {
                        viewModel.hideBiometricPermissionDialog()
                        moveToNext()
                    },
                    IpakComposeButtonState.GreenButton(stringResource(R.string.turn_on)) {
                        onEnableBiometrics()
                        viewModel.hideBiometricPermissionDialog(permissionGranted = true)
                        moveToNext()
                    }
                )
            ),
            onDismiss = {
                viewModel.hideBiometricPermissionDialog()
            }
        )
    }

    // "Back" and dismiss only close the dialog. "Exit" closes it first and then calls the
    // activity's logout.
    if (showLogoutDialog) {
        IpakBaseComposeDialog(
            dialog = DialogState.ConfirmationDialog(
                header = ComposeDialogIcon.NonIcon,
                title = stringResource(id = R.string.question_to_exit),
                description = stringResource(id = R.string.exit_warning),
                buttons = listOf(
                    IpakComposeButtonState.WhiteButton(
                        stringResource(id = R.string.back),
                        shape = RoundedCornerShape(14.dp)
                    ) {
                        viewModel.changeLogoutDialogState(false)
                    },
                    IpakComposeButtonState.WhiteButton(
                        stringResource(id = R.string.exit_out),
                        titleColor = R.color.errorTextFieldColor) {
                        viewModel.changeLogoutDialogState(false)
                        context.handleLogOut()
                    }
                )
            ),
            onDismiss = {
                viewModel.changeLogoutDialogState(false)
            }
        )
    }

    error?.let {
        // This runs in composition, so HandleError is invoked again on each recomposition while
        // error is non-null. Its callback clears the view model state.
        context.HandleError(error) {
            viewModel.clearState()
        }
    }

    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // The back icon appears only in CREATE mode. The underlined exit text appears only in
        // ENTER mode; tapping it opens the logout dialog instead of logging out directly.
        IpakComposeActionBar(
            title = "",
            iconFirst = if (type == PinCodeScreenType.CREATE) IpakComposeActionBarIcon.BACK else null,
            titleActionFirst = if (type == PinCodeScreenType.ENTER) {
                {
                    IpakComposeText(text = stringResource(id = R.string.exit_out),
                        color = colorResource(id = R.color.accentColor),
                        textDecoration = TextDecoration.Underline,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 17.sp,
                        modifier = Modifier.clickWithoutRipple {
                            viewModel.changeLogoutDialogState(true)
                        })
                }
            } else null
        )
        Image(painter = painterResource(id = appIcon), contentDescription = null, modifier = Modifier.size(80.dp))
        Spacer(Modifier.weight(1f))

        // ENTER mode always shows enter_pin. In other modes, a non-empty retryPinCode selects
        // retry_pin, the confirmation step of creation. For example, once "1234" is stored as
        // retryPinCode, the title switches from create_pin to retry_pin.
        val text = when {
            type == PinCodeScreenType.ENTER -> {
                stringResource(id = R.string.enter_pin)
            }

            retryPinCode.isNotEmpty() -> {
                stringResource(id = R.string.retry_pin)
            }
            else -> {
                stringResource(id = R.string.create_pin)
            }
        }
        IpakComposeText(text = text, fontSize = 22.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center, modifier = Modifier
            .padding(horizontal = 36.dp))
        Spacer(Modifier.weight(2f))
        // The indicator has four fixed slots. The filled count is the typed length, so "12" fills
        // 2 of 4.
        PinCodePointer(maxValue = 4, pinCode = pinCode.length, errorMessage = pinCodeError)
        Spacer(Modifier.weight(2f))
        // Fixed three columns lay uiParams out row by row. For example, twelve entries give four
        // rows of three.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            horizontalArrangement = Arrangement.spacedBy(30.dp, Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.spacedBy(30.dp, Alignment.CenterVertically),
            contentPadding = PaddingValues(start = 50.dp, top = 10.dp, end = 50.dp, bottom = 40.dp)) {
            // Keypad order follows the list order of uiParams, left to right and then top to
            // bottom. Each entry is drawn by PinCodeButton with its own params.
            items(uiParams.size) { index ->
                val params = uiParams[index]
                PinCodeButton(params)
            }
        }
    }
}
