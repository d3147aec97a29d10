/*
 * Builds the report dialog body from the download state and shows it in the shared base dialog.
 * The state picks a subtitle and a button set, and the given name is the title. Every button other
 * than download calls onSecondaryAction, so the caller decides what that button means.
 */
package uz.lexa.ipak.feature.documentReport.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButtonState
import uz.lexa.ipak.core.commonComposables.dialog.ComposeDialogIcon
import uz.lexa.ipak.core.commonComposables.dialog.DialogState
import uz.lexa.ipak.core.commonComposables.dialog.IpakBaseComposeDialog
import uz.lexa.ipak.document.report.ui.R

/**
 * Ёрдамчи ҳужжат PDF файлини кўрсатиш учун диалог мазмуни.
 */
@Composable
fun DocumentReportDialogContent(
    state: DocumentReportDialogState,
    onDownload: () -> Unit = {},
    onSecondaryAction: () -> Unit = {},
    progress: Float = 0f,
    name: String
) {
    // The subtitle resource is recomputed only when state changes.
    val text = remember(state) {
        when (state) {
            DocumentReportDialogState.NOT_STARTED -> R.string.reference
            DocumentReportDialogState.IN_PROGRESS -> R.string.download_in_progress
            DocumentReportDialogState.COMPLETED -> R.string.reference_download
        }
    }

    // These strings are read outside remember because stringResource is composable, and remember's
    // calculation block does not allow composable calls.
    val downloadInPDFString = stringResource(R.string.download_in_pdf)
    val cancelString = stringResource(R.string.cancel)
    val completedString = stringResource(R.string.completed)

    // The button list is rebuilt only when state changes, using the callbacks and strings of that
    // composition.
    val mainButtons = remember(state) {
        when (state) {
            // Before download there are two buttons: a green one that starts the download and a
            // white cancel button.
            DocumentReportDialogState.NOT_STARTED -> {
                listOf(
                    IpakComposeButtonState.GreenButton(
                        text = downloadInPDFString,
                        onClick = onDownload
                    ),
                    IpakComposeButtonState.WhiteButton(
                        text = cancelString,
                        onClick = onSecondaryAction
                    )
                )
            }

            // During download there is one green button labelled cancel.
            DocumentReportDialogState.IN_PROGRESS -> {
                listOf(
                    IpakComposeButtonState.GreenButton(
                        text = cancelString,
                        onClick = onSecondaryAction
                    )
                )
            }

            // After download the one green button is labelled completed. It calls the same
            // callback, which the caller maps to OPEN for this state.
            DocumentReportDialogState.COMPLETED -> {
                listOf(
                    IpakComposeButtonState.GreenButton(
                        text = completedString,
                        onClick = onSecondaryAction
                    )
                )
            }
        }
    }

    // Closing shares the secondary action.
    IpakBaseComposeDialog(
        dialogState = DialogState.CustomDialog(
            myIcon = ComposeDialogIcon.CustomDialogIcon(R.drawable.documentation),
            myTitle = name,
            mySubtitle = stringResource(text),
            myButtons = mainButtons
        ),
        onDismiss = onSecondaryAction
    )
}
