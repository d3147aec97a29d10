/*
 * Passes the dialog model's state, progress and name to the content and turns button presses into
 * actions. Download sends DOWNLOAD. The secondary button sends OPEN once the state is COMPLETED
 * and CANCEL otherwise.
 */
package uz.lexa.ipak.feature.documentReport.dialog

import androidx.compose.runtime.Composable

@Composable
fun DocumentReportDialog(
    documentUi: DocumentReportDialogModel,
    onStateChange: (DocumentReportDialogAction) -> Unit
) {
    DocumentReportDialogContent(
        state = documentUi.state,
        onDownload = { onStateChange(DocumentReportDialogAction.DOWNLOAD) },
        onSecondaryAction = {
            if (documentUi.state == DocumentReportDialogState.COMPLETED) {
                onStateChange(DocumentReportDialogAction.OPEN)
            } else {
                onStateChange(DocumentReportDialogAction.CANCEL)
            }
        },
        progress = documentUi.progress,
        name = documentUi.name
    )
}
