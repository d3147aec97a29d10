/*
 * Shows a pull-to-refresh list of report document types, with a download dialog laid over it
 * whenever the view model exposes a document. Every value comes from a view-model flow collected
 * as Compose state, so any change redraws the screen. Taps on types, the header and dialog actions
 * all call back into the view model, and the screen keeps no state of its own.
 */
package uz.lexa.ipak.feature.documentReport.documentReportType

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uz.lexa.ipak.feature.documentReport.dialog.DocumentReportDialog
import uz.lexa.ipak.feature.documentReport.dialog.DocumentReportDialogAction

@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun DocumentReportScreen(
    viewModel: DocumentReportViewModel,
    onHistoryClick: () -> Unit
) {

    val documentTypes by viewModel.documentTypes.collectAsState()
    val documentUi by viewModel.documentUi.collectAsState()
    val history by viewModel.history.collectAsState()

    val baseViewState by viewModel.viewState.collectAsState()

    // The spinner follows the shared loading flag, so it stops only when the view model clears it;
    // a pull reloads history first, then document types.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = baseViewState.loading,
        onRefresh = {
            viewModel.loadHistory()
            viewModel.loadDocumentTypes()
        }
    )
    Box(modifier = Modifier.fillMaxSize()) {

            LazyColumn(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The sticky header with its download button appears only when there is at least
                // one history entry.
                if (history.isNotEmpty()) {
                    stickyHeader {
                        DocumentReportTopBar(
                            history = history,
                            onHistoryClick = onHistoryClick,
                            downloadClick = {
                                viewModel.showDialog()
                            })
                    }
                }

                // Each row's click passes that row's type value to getDocuments.
                items(documentTypes) { documentType ->
                    DocumentReportTypeComponent(
                        title = documentType.name,
                        description = documentType.description,
                        onClick = {
                            viewModel.getDocuments(documentType.type)
                        })
                }


        }
        // Placed after the list in the Box so it draws on top of it.
        PullRefreshIndicator(baseViewState.loading, pullRefreshState, Modifier.align(Alignment.TopCenter))

        // The overlay stays while documentUi is non-null; a tap on the full-screen backdrop hides
        // it.
        if (documentUi != null) {
            Box(modifier = Modifier.fillMaxSize().clickable {
                viewModel.hideDialog()
            }, contentAlignment = Alignment.Center) {
                // A delegated property can't be smart-cast, so the null check above is repeated
                // here as an assertion.
                DocumentReportDialog(documentUi!!) {
                    when (it) {
                        DocumentReportDialogAction.DOWNLOAD -> {
                            // Download always uses the first history entry; with empty history,
                            // both url and name fall back to an empty string, and the dialog stays
                            // open.
                            val url = history.firstOrNull()?.file?.url ?: ""
                            val name = history.firstOrNull()?.name ?: ""
                            viewModel.downloadPdf(url, name)
                        }

                        // Cancel and Open each run their action before the dialog is hidden.
                        DocumentReportDialogAction.CANCEL -> {
                            viewModel.cancelDownload()
                            viewModel.hideDialog()
                        }

                        DocumentReportDialogAction.OPEN -> {
                            viewModel.openDocument()
                            viewModel.hideDialog()
                        }
                    }
                }
            }
        }
    }
}
