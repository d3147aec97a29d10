/*
 * Draws the PIN keypad screen for entering an existing PIN or creating a new one, and wires it to
 * PinCodeViewModel. PinCodeScreen collects the view model's flows, and the optional biometric
 * prompt manager's flows, into Compose state on each recomposition. Keyed effects react to changes
 * in those values. Five suspend wrappers at the end of the file run as concurrent child coroutines
 * of one launch-once effect, each delegating to a helper. The dialogs, error handling, prompt
 * text, PIN dots and key grid are all driven from the same collected state, and key taps go
 * through PinCodeButton.
 */
package uz.lexa.ipak.fPinCode

import android.view.HapticFeedbackConstants
import android.widget.Toast
import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import kotlinx.coroutines.launch
import uz.lexa.ipak.core.commonComposables.actionBar.IpakComposeActionBar
import uz.lexa.ipak.core.commonComposables.actionBar.IpakComposeActionBarIcon
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButtonState
import uz.lexa.ipak.core.commonComposables.dialog.ComposeDialogIcon
import uz.lexa.ipak.core.commonComposables.dialog.DialogState
import uz.lexa.ipak.core.commonComposables.dialog.IpakBaseComposeDialog
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.extensions.clickWithoutRipple
import uz.lexa.ipak.fPinCode.internal.PinCodeButton
import uz.lexa.ipak.fPinCode.internal.PinCodePointer
import uz.lexa.ipak.fPinCode.model.PinCodeScreenParams
import uz.lexa.ipak.f_base.state.BaseViewState
import uz.lexa.ipak.fPinCode.model.PinCodeResultParams
import uz.lexa.ipak.f_base.activity.BaseComposeActivity
import uz.lexa.ipak.pincode.ui.R

/**
 * The type parameter switches behaviour between ENTER and CREATE: the back handler, the action-bar
 * icons and the prompt text. biometricsEnabledInUtils is the stored biometric setting that the
 * user's choice and the permission dialog are checked against.
 */
@Composable
fun PinCodeScreen(
    viewModel: PinCodeViewModel,

    @DrawableRes imageRes: Int,
    type: PinCodeScreenType,
    hasNewFeature: Boolean,
    biometricsEnabledInUtils: Boolean,
    onBiometricPermissionResult: (Boolean) -> Unit = { },
    moveToNext: (PinCodeResultParams?) -> Unit = { }
) {
    // The hard cast requires the composable to be hosted in a BaseComposeActivity; any other
    // context throws ClassCastException here.
    val activity = (LocalContext.current as BaseComposeActivity)
    val view = LocalView.current

    val viewState = viewModel.viewState.collectAsState().value
    val pinCode = viewModel.pinCode.collectAsState().value
    val retryPinCode = viewModel.retryPinCode.collectAsState().value
    val errorMessage = viewModel.errorMessage.collectAsState().value
    val promptManager = viewModel.promptManager.collectAsState().value
    // When promptManager is null, this value and the two below stay null, so the biometric sync,
    // authSuccess and authError effects do nothing.
    val biometricEnabledBySystem = promptManager?.biometricResult?.collectAsState()?.value
    val biometricEnabledByUser = viewModel.bioEnabledByUser.collectAsState().value
    val authSuccess = promptManager?.authSuccess?.collectAsState()?.value
    val authError = promptManager?.authError?.collectAsState()?.value
    val uiParams = viewModel.uiParams.collectAsState().value
    val showBiometricPermissionDialog = viewModel.showBiometricPermissionDialog.collectAsState().value
    val showLogoutDialog = viewModel.showLogoutDialog.collectAsState().value

    val showInfoBiometricsDialog = remember {
        mutableStateOf(false)
    }

    // Only on ENTER does back close every activity in the task through finishAffinity; on CREATE
    // the handler is disabled and normal back handling applies.
    BackHandler(enabled = type == PinCodeScreenType.ENTER) {
        activity.finishAffinity()
    }

    // The constant key starts these collectors once, when the screen enters composition. They run
    // in parallel and are cancelled together when it leaves, so the viewModel, activity and
    // moveToNext they use are the ones from the first composition.
    LaunchedEffect(key1 = true) {
        launch {
            handleBiometricEvents(viewModel, activity, type)
        }
        launch {
            handleMoveToNextEvents(viewModel, moveToNext)
        }
        launch {
            handleInfoDialogEvents(hasNewFeature, showInfoBiometricsDialog)
        }
        launch {
            handleNavigationEvents(viewModel, moveToNext)
        }
        launch {
            handleLogoutEvents(viewModel, activity)
        }
    }

    // Keeps the user's biometric choice in sync with the stored setting
    LaunchedEffect(biometricEnabledBySystem, biometricEnabledByUser) {
        // Nothing is done until both the system result and the user's choice are known.
        if (biometricEnabledBySystem != null && biometricEnabledByUser != null) {
            // Because both are booleans, a mismatch means the stored value equals
            // !biometricEnabledByUser. For example, with the user choice true and the stored value
            // false, changeBiometricsState(false) is called, which is the stored value.
            if (biometricEnabledByUser != biometricsEnabledInUtils) {
                viewModel.changeBiometricsState(!biometricEnabledByUser)
            } else {
                viewModel.biometricsChanged(biometricEnabledBySystem, biometricEnabledByUser)
            }
        }
    }

    // Only a true value triggers the refresh; false and null are ignored, and the effect reruns
    // only when the value changes.
    LaunchedEffect(authSuccess) {
        if (authSuccess == true) {
            viewModel.refreshToken()
        }
    }

    LaunchedEffect(authError) {
        // Null and blank messages are skipped; a non-blank one is toasted before clearError is
        // called.
        if (authError.isNullOrBlank().not()) {
            Toast.makeText(activity, authError, Toast.LENGTH_SHORT).show()
            promptManager?.clearError()
        }
    }

    LaunchedEffect(viewState.error) {
        // Haptic feedback fires only for an error that carries a message; a new error object
        // restarts the effect.
        if (viewState.error?.message != null) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
    }

    LaunchedEffect(showBiometricPermissionDialog) {
        // When biometrics are already enabled in the stored setting, the permission request is
        // skipped and the screen moves on with a null result.
        if (showBiometricPermissionDialog && biometricsEnabledInUtils) {
            moveToNext(null)
        }
    }

    // Both buttons run the same four steps with opposite flags, ending in moveToNext(null).
    // Dismissing only hides the dialog, so no choice is recorded and the screen does not move on.
    if (showBiometricPermissionDialog && !biometricsEnabledInUtils) {
        IpakBaseComposeDialog(
            dialogState = DialogState.ConfirmationDialog(
                myIcon = ComposeDialogIcon.CustomDialogIcon(uz.lexa.ipak.pincode.ui.R.drawable.dialog_finger),
                myTitle = stringResource(R.string.touch_id),
                mySubtitle = stringResource(R.string.touch_id_message),
                myButtons = listOf(
                    IpakComposeButtonState.WhiteButton(
                        text = stringResource(R.string.cancel),
                        onClick = {
                            viewModel.changeBiometricsState(false)
                            onBiometricPermissionResult(false)
                            viewModel.hideBiometricPermissionDialog()
                            moveToNext(null)
                        },
                    ),
                    IpakComposeButtonState.GreenButton(
                        text = stringResource(R.string.turn_on),
                        onClick = {
                            viewModel.changeBiometricsState(true)
                            onBiometricPermissionResult(true)
                            viewModel.hideBiometricPermissionDialog()
                            moveToNext(null)
                        }
                    ),
                )
            ),
            onDismiss = {
                viewModel.hideBiometricPermissionDialog()
            }
        )
    }
    // "Back" reports false and closes the dialog. "Exit" reports true, closes it, then calls
    // activity.handleLogOut. Dismissing only toggles the dialog state.
    if (showLogoutDialog) {
        IpakBaseComposeDialog(
            dialogState = DialogState.ConfirmationDialog(
                myIcon = ComposeDialogIcon.NonIcon,
                myTitle = stringResource(R.string.question_to_exit),
                mySubtitle = stringResource(R.string.exit_warning),
                myButtons = listOf(
                    IpakComposeButtonState.WhiteButton(
                        text = stringResource(R.string.back),
                        shape = RoundedCornerShape(14.dp),
                        onClick = {
                            viewModel.onConfirmLogOut(false)
                            viewModel.changeLogoutDialogState()
                        }
                    ),
                    IpakComposeButtonState.WhiteButton(
                        text = stringResource(R.string.exit_out),
                        textEnabledColor = uz.lexa.ipak.pincode.ui.R.color.errorTextFieldColor,
                        onClick = {
                            viewModel.onConfirmLogOut(true)
                            viewModel.changeLogoutDialogState()
                            activity.handleLogOut()
                        }
                    )
                )
            ),
            onDismiss = {
                viewModel.changeLogoutDialogState()
            }
        )
    }

    // This local flag is passed to handleInfoDialogEvents, which starts from hasNewFeature. The
    // button and a dismiss both reset it to false.
    if (showInfoBiometricsDialog.value) {
        IpakBaseComposeDialog(
            dialogState = DialogState.InfoDialog(
                myIcon = ComposeDialogIcon.CustomDialogIcon(
                    myIcon = uz.lexa.ipak.pincode.ui.R.drawable.dialog_finger,
                ),
                myTitle = stringResource(uz.lexa.ipak.pincode.ui.R.string.enhanced_authentification),
                mySubtitle = stringResource(uz.lexa.ipak.pincode.ui.R.string.enhanced_auth_text),
                button = IpakComposeButtonState.GreenButton(
                    text = stringResource(uz.lexa.ipak.pincode.ui.R.string.bt_continue),
                    onClick = {
                        showInfoBiometricsDialog.value = false
                    }
                ),
            ),
            onDismiss = {
                showInfoBiometricsDialog.value = false
            }
        )
    }

    // Any error in the view state is handed to the activity, with viewModel.clearState as its
    // click listener.
    viewState.error?.let {
        activity.HandleError(throwable = it, onClickListener = viewModel::clearState)
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // CREATE shows only a back icon. ENTER shows only an underlined exit text, and tapping it
        // opens the logout dialog through changeLogoutDialogState(true).
        IpakComposeActionBar(
            title = "",
            leadingIcon = if (type == PinCodeScreenType.CREATE) IpakComposeActionBarIcon.BACK else null,
            trailingIcon = if (type == PinCodeScreenType.ENTER) {
                {
                    IpakComposeText(
                        modifier = Modifier.clickWithoutRipple(onClick = { viewModel.changeLogoutDialogState(true) }),
                        text = stringResource(R.string.exit_out),
                        color = colorResource(R.color.accent),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                        textDecoration = TextDecoration.Underline
                    )
                }
            } else null
        )
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = null,
            modifier = Modifier.size(80.dp)
        )
        // The weights 1, 2 and 2 on the three spacers split the free vertical space in a 1:2:2
        // ratio around the prompt and the dots.
        Spacer(modifier = Modifier.weight(1f))
        IpakComposeText(
            modifier = Modifier.padding(horizontal = 36.dp),
            text = stringResource(
                if (type == PinCodeScreenType.ENTER) {
                    R.string.enter_pin
                } else {
                    // ENTER always shows enter_pin. CREATE shows create_pin while retryPinCode is
                    // empty and retry_pin once it holds any characters, for example "1234".
                    if (retryPinCode.length > 0) R.string.retry_pin else R.string.create_pin
                }
            ),
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.weight(2f))
        // Four dots are drawn and pinCode.length of them are filled, so "12" fills 2. The shake
        // flag follows viewState.loading.
        PinCodePointer(
            count = 4,
            filled = pinCode.length,
            error = errorMessage,
            shake = viewState.loading
        )
        Spacer(Modifier.weight(2f))
        // With three fixed columns, a list of 12 key params lays out as 4 rows, spaced 30dp apart
        // both ways.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            contentPadding = PaddingValues(
                start = 50.dp, top = 10.dp,
                end = 50.dp, bottom = 40.dp
            ),
            verticalArrangement = Arrangement.spacedBy(30.dp, Alignment.CenterVertically),
            horizontalArrangement = Arrangement.spacedBy(30.dp, Alignment.CenterHorizontally)
        ) {
            // Keys are taken from uiParams in list order, with no explicit item keys, so they are
            // identified by position.
            items(uiParams) { item ->
                PinCodeGridItem(
                    uiParam = item,
                    viewState = viewState
                )
            }
        }
    }
}

/**
 * One key of the keypad; every key is disabled while loading.
 */
@Composable
private fun PinCodeGridItem(
    uiParam: PinCodeScreenParams,
    viewState: BaseViewState,
) {
    PinCodeButton(param = uiParam, enabled = !viewState.loading)
}

/**
 * Runs initPinCode with the screen type; started once from the launch-once effect.
 */
private suspend fun handleBiometricEvents(
    viewModel: PinCodeViewModel,
    activity: BaseComposeActivity,
    type: PinCodeScreenType,
) = initPinCode(viewModel, activity, type)

/**
 * Runs collectPinSuccess with moveToNext, in its own child coroutine.
 */
private suspend fun handleMoveToNextEvents(
    viewModel: PinCodeViewModel,
    moveToNext: (PinCodeResultParams?) -> Unit,
) = collectPinSuccess(viewModel, moveToNext)

/**
 * Runs showBiometricsInfo, which receives the mutable flag that controls the info dialog.
 */
private suspend fun handleInfoDialogEvents(
    hasNewFeature: Boolean,
    showInfoBiometricsDialog: MutableState<Boolean>,
) = showBiometricsInfo(hasNewFeature, showInfoBiometricsDialog)

/**
 * Runs collectRefreshTokenSuccess with moveToNext, alongside the PIN-success collector, so both
 * can invoke moveToNext.
 */
private suspend fun handleNavigationEvents(
    viewModel: PinCodeViewModel,
    moveToNext: (PinCodeResultParams?) -> Unit,
) = collectRefreshTokenSuccess(viewModel, moveToNext)

/**
 * Runs collectLogOut with the activity, in its own child coroutine.
 */
private suspend fun handleLogoutEvents(
    viewModel: PinCodeViewModel,
    activity: BaseComposeActivity,
) = collectLogOut(viewModel, activity)
