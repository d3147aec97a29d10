/*
 * Renders the top card of a document report screen, built from a list of history entries. Only the
 * first entry is shown, as a tappable date and title row. A green button that opens the full
 * history appears only when the list holds more than one entry. Both taps go straight to the two
 * callbacks passed in; no state is kept here.
 */
package uz.lexa.ipak.feature.documentReport.documentReportType

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButton
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButtonState
import uz.lexa.ipak.document.report.ui.R
import uz.lexa.ipak.domain.remote.DocumentsReport.model.history.DocumentReportHistoryFileModel
import uz.lexa.ipak.domain.remote.DocumentsReport.model.history.DocumentReportHistoryItemModel
import uz.lexa.ipak.feature.documentReport.documentReportHistory.DocumentReportHistoryComponent

/**
 * The history button shows only when the list size is above this, so at least two entries are
 * needed.
 */
private const val SINGLE_ITEM_COUNT = 1


@Composable
fun DocumentReportTopBar(
    history: List<DocumentReportHistoryItemModel>,
    onHistoryClick: () -> Unit,
    downloadClick: () -> Unit,
) {
    // An empty list falls back to empty strings for date and title, so the card still renders with
    // a blank entry.
    val openedAccount = history.firstOrNull()?.generatedAt ?: ""
    val name = history.firstOrNull()?.name ?: ""
    // Modifier order matters: the shadow uses the outer bounds, and the 4 dp bottom padding comes
    // before the clip. The rounded bottom corners therefore cut only the white background and the
    // 16 dp inner padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 12.dp,
                ambientColor = colorResource(R.color.gray_900),
                spotColor = colorResource(R.color.gray_900)
            )
            .padding(bottom = 4.dp)
            .clip(RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp))
            .background(colorResource(R.color.white))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Tapping the shown entry calls the download callback, not the history callback.
        DocumentReportHistoryComponent(
            date = openedAccount,
            title = name,
            onClick = downloadClick
        )
        // A list of 1 hides the button, and a list of 2 shows it.
        if (history.size > SINGLE_ITEM_COUNT) {
            IpakComposeButton(
                state = IpakComposeButtonState.GreenButton(
                    text = stringResource(R.string.history_certificates),
                    onClick = onHistoryClick
                )
            )
        }
    }
}

@Preview
@Composable
fun DocumentReportTopBarPreview() {
    // The preview uses two entries so the history button is visible.
    DocumentReportTopBar(
        history = listOf(
            DocumentReportHistoryItemModel(
                12,
                "",
                DocumentReportHistoryFileModel("", 12, ""),
                "",
                "",
                ""
            ),
            DocumentReportHistoryItemModel(
                12,
                "",
                DocumentReportHistoryFileModel("", 12, ""),
                "",
                "",
                ""
            ),
        ),
        {},
        {}
    )
}
