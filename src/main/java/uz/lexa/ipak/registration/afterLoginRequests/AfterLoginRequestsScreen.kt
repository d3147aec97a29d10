/*
 * Starts the post-login request once when the screen enters composition and forwards each success
 * signal from the view model to onSuccess. It then draws from the collected view state: a warning
 * dialog with a retry button while an error is set, and a full-screen loader while loading. The
 * two are independent, so both can show at once.
 */
package uz.lexa.ipak.registration.afterLoginRequests

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import uz.lexa.ipak.after.login.ui.R
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButtonState
import uz.lexa.ipak.core.commonComposables.dialog.ComposeDialogIcon
import uz.lexa.ipak.core.commonComposables.dialog.DialogState
import uz.lexa.ipak.core.commonComposables.dialog.IpakBaseComposeDialog
import uz.lexa.ipak.core.commonComposables.loading.FullScreenLoading

@Composable
fun AfterLoginRequestsScreen(
    viewModel: AfterLoginRequestsViewModel,
    onSuccess: () -> Unit
) {
    val state = viewModel.viewState.collectAsState().value
    // The constant key means the effect starts only once per entry into composition, not on each
    // recomposition. The two child launches let the request and the success collection run side by
    // side.
    LaunchedEffect(true) {
        launch {
            viewModel.makeRequest(false)
        }
        launch {
            viewModel.onSuccess.collectLatest {
                onSuccess()
            }
        }
    }

    // An error with a null message gives an empty subtitle. Dismissing the dialog hands control to
    // clearState.
    state.error?.let {
        IpakBaseComposeDialog(
            DialogState.WarningDialog(
                myIcon = ComposeDialogIcon.WarningDialogIcon,
                myTitle = stringResource(id = R.string.error_on_loading_data),
                mySubtitle = it.message ?: "",
                myButtons = listOf(
                    IpakComposeButtonState.WhiteButton(
                        text = stringResource(id = R.string.try_again),
                        textEnabledColor = R.color.accent,
                        onClick = {
                            viewModel.makeRequest()
                        }
                    )
                )
            ),
            onDismiss = viewModel::clearState
        )
    }

    if (state.loading) {
        FullScreenLoading()
    }
}
