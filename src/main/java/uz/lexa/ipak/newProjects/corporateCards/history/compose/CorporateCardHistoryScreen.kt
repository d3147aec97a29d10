/*
 * Shows the corporate card transaction history as a pull-to-refresh list with a pinned header,
 * built entirely from the view model's state flows. Each flow is collected into Compose state, so
 * any change recomposes the screen. User actions go back to the view model as method references:
 * pulling reloads the history, the calendar opens a date dialog, period chips change the
 * selection, and tapping a transaction opens a details sheet until it is unselected. The date
 * dialog, details sheet, export progress dialog, empty state and error handling appear only while
 * their state asks for them.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package uz.lexa.ipak.newProjects.corporateCards.history.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uz.lexa.ipak.corporate.cards.ui.R
import uz.lexa.ipak.core.commonComposables.dialog.DialogState
import uz.lexa.ipak.core.commonComposables.dialog.IpakBaseComposeDialog
import uz.lexa.ipak.core.commonComposables.transactionHistory.IpakComposeTransactionHistory
import uz.lexa.ipak.core.commonComposables.transactionHistory.details.IpakComposeTransactionHistoryDetailsSheet
import uz.lexa.ipak.core.commonComposables.transactionHistory.model.IpakComposeTransactionContentParams
import uz.lexa.ipak.f_base.activity.BaseComposeActivity
import uz.lexa.ipak.newProjects.corporateCards.history.CorporateCardHistoryViewModel
import uz.lexa.ipak.newProjects.corporateCards.history.composables.calendar.CorporateCardDateOptionsDialog
import uz.lexa.ipak.newProjects.corporateCards.history.composables.header.CorporateCardHistoryHeader
import uz.lexa.ipak.newProjects.corporateCards.history.composables.noHistory.CorporateCardNoHistoryComponent
import uz.lexa.ipak.newProjects.corporateCards.history.composables.period.CorporateCardTimePeriodOptions

@Composable
fun CorporateCardHistoryScreen(viewModel: CorporateCardHistoryViewModel) {

    val viewState by viewModel.viewState.collectAsState()
    val periodOptions by viewModel.periodOptions.collectAsState()
    val selectedOption by viewModel.selectedOption.collectAsState()
    val isDatePickerShown by viewModel.isDatePickerShown.collectAsState()
    val historyParams by viewModel.historyParams.collectAsState()
    val selectedTransaction by viewModel.selectedTransaction.collectAsState()
    // Unlike the other flows, export state is collected with lifecycle awareness, so collection
    // pauses while the host lifecycle is below STARTED.
    val exportUiState by viewModel.exportUiState.collectAsStateWithLifecycle()

    // The indicator's refreshing flag comes from viewState.loading, so it spins for as long as the
    // view model reports a load, including one started by the refresh itself.
    val pullRefreshState =
        rememberPullRefreshState(refreshing = viewState.loading, onRefresh = viewModel::getCardHistory)

    // Assumes the host is a BaseComposeActivity; any other context makes this cast throw
    // ClassCastException.
    val activity = LocalContext.current as BaseComposeActivity

    if (isDatePickerShown)
        CorporateCardDateOptionsDialog(viewModel::closeDatePicker, viewModel::onDateSelected)

    selectedTransaction?.let {
        IpakComposeTransactionHistoryDetailsSheet(it, viewModel::unselectTransaction)
    }
    // With an empty onDismiss, dismiss requests are ignored, so the dialog leaves only when
    // exporting turns false.
    if (exportUiState.exporting) {
        IpakBaseComposeDialog(
            dialogState = DialogState.CustomDialog(
                myTitle = stringResource(R.string.export_history_progress),
                mySubtitle = stringResource(R.string.export_history_progress_subtitle)
            ), onDismiss = {}
        )
    }


    Box(modifier = Modifier.pullRefresh(pullRefreshState), contentAlignment = Alignment.TopStart) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 16.dp)
        ) {
            // The header and period options stay pinned at the top while history scrolls beneath
            // them.
            stickyHeader {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.background),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    CorporateCardHistoryHeader(
                        modifier = Modifier.padding(top = 23.dp, bottom = 12.dp),
                        onClickCalendar = viewModel::showDatePicker
                    )

                    CorporateCardTimePeriodOptions(
                        options = periodOptions
                        , selectedOption = selectedOption
                        , onSelect = viewModel::onSelectOption
                    )
                }
            }

            // The whole history is emitted as one lazy item, so the list virtualises the block as
            // a unit rather than row by row.
            if (historyParams.isNotEmpty())
                item {
                    IpakComposeTransactionHistory(
                        params = historyParams,
                        onClickItem = viewModel::onTransactionItemClick
                    )
                }
        }

        PullRefreshIndicator(
            refreshing = viewState.loading,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )

    }

    // The empty state needs both conditions, so it does not flash while a load or refresh is still
    // in progress.
    if (!viewState.loading && historyParams.isEmpty())
        CorporateCardNoHistoryComponent(Modifier.padding(horizontal = 26.dp))

    // Any error is passed to the activity's handler together with clearState as its callback.
    viewState.error?.let {
        activity.HandleError(it, viewModel::clearState)
    }
}
