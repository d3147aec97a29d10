/*
 * Shows a paged, pull-to-refresh list of generated document reports and, when one is tapped, a
 * dialog over the list for acting on it. The view model supplies three streams: the paged items,
 * the dialog's model and the selected report. A tap records the selection before asking for the
 * dialog, so the dialog's actions read a selection that is already set. The dialog is visible
 * whenever its model is non-null.
 */
package uz.lexa.ipak.feature.documentReport.documentReportHistory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import uz.lexa.ipak.feature.documentReport.dialog.DocumentReportDialog
import uz.lexa.ipak.feature.documentReport.dialog.DocumentReportDialogAction

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DocumentReportHistoryScreen(viewModel: DocumentReportHistoryViewModel) {

    val pagingItems = viewModel.pagingDataFlow.collectAsLazyPagingItems()
    val dialogModel by viewModel.documentUi.collectAsState()
    val selectedDocument by viewModel.selectedDocument.collectAsState()
    // The spinner follows the paging refresh state, so a pull that calls refresh() shows it until
    // the reload finishes, with no separate flag.
    val isRefreshing = pagingItems.loadState.refresh is LoadState.Loading

    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { pagingItems.refresh() }
    )

    Box(modifier = Modifier.fillMaxSize()) {

        LazyColumn(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .pullRefresh(pullRefreshState)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Reading pagingItems by index lets Paging see which positions are in view and load
            // further pages; an entry that is still null renders nothing.
            items(pagingItems.itemCount) { index ->
                pagingItems[index]?.let { item ->
                    DocumentReportHistoryComponent(
                        date = item.generatedAt,
                        title = item.name,
                        onClick = {
                            viewModel.selectDocument(item)
                            viewModel.showDialog()
                        }
                    )
                }
            }
        }

        // Declared after the list so it draws on top of it.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
        // The dialog and its full-screen backdrop come last in the Box, so they draw above the
        // list and the indicator; tapping the backdrop hides the dialog.
        if (dialogModel != null) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { viewModel.hideDialog() },
                contentAlignment = Alignment.Center
            ) {
                // The !! is needed because a delegated state property cannot be smart-cast after
                // the null check.
                DocumentReportDialog(documentUi = dialogModel!!) { result ->
                    when (result) {
                        DocumentReportDialogAction.DOWNLOAD -> {
                            // With no selection, or a selection without a file, empty strings are
                            // passed. Unlike the other two actions, the dialog stays shown after a
                            // download starts.
                            viewModel.downloadPdf(
                                selectedDocument?.file?.url ?: "",
                            selectedDocument?.name ?: ""
                            )
                        }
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
