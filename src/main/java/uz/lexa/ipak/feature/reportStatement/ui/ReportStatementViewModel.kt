/*
 * Exports a statement report as an Xls-format file through a use case on the IO dispatcher. It
 * exposes a busy flag as a StateFlow and failures as one-shot events.
 */
package uz.lexa.ipak.feature.reportStatement.ui

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uz.lexa.ipak.domain.remote.reportStatements.ExportStatementAsXlsxUseCase
import uz.lexa.ipak.domain.remote.reportStatements.model.ReportStatementModel
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.model.Report

class ReportStatementViewModel @Inject constructor(
    private val exportStatementAsXlsxUseCase: ExportStatementAsXlsxUseCase,
) : BaseViewModel() {

    /**
     * True from the click until the use case returns; the UI can show progress from it.
     */
    private val _exportingUiState = MutableStateFlow(false)
    val exportingUiState: StateFlow<Boolean> = _exportingUiState.asStateFlow()

    /**
     * Capacity one with DROP_OLDEST, so trySend never fails for lack of room and unread failures
     * collapse into one pending event; receiveAsFlow hands each event to a single collector.
     */
    private val _exportingErrorEvents = Channel<Unit>(1, BufferOverflow.DROP_OLDEST)
    val exportingErrorEvents: Flow<Unit> = _exportingErrorEvents.receiveAsFlow()

    // Экспорт выписки в Excel файл
    fun onActSaveXlsxClicked(report: Report) {
        // Raised before launching so the busy state shows at once.
        _exportingUiState.update { true }
        viewModelScope.launch(Dispatchers.IO) {
            val param = ReportStatementModel(
                account = report.account,
                clientId = report.client_id,
                format = "Xls",
                endDate = report.date_end,
                startDate = report.date_begin
            )

            // Returns whether the export succeeded. The flag is lowered whatever the result, and
            // only a false result emits an error event.
            val success = exportStatementAsXlsxUseCase.invoke(param)

            _exportingUiState.update { false }

            if (!success) {
                _exportingErrorEvents.trySend(Unit)
            }
        }
    }
}
