/*
 * Holds the state of one corporate card's transaction history screen as StateFlows: the period
 * choices, the chosen period, date picker visibility, loaded transactions, the tapped transaction
 * and export progress. init stores the card number and loads history, and every period change (a
 * preset or a picked date range) updates the selection and loads again. Loading and exporting both
 * turn the selected option into a date range with calculateCorporateCardTimePeriodParams and send
 * it to their use cases with the client id and card number. A picked range is added to the front
 * of the options and removed again before any new selection, so at most one exists at a time.
 */
package uz.lexa.ipak.newProjects.corporateCards.history

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uz.lexa.ipak.core.commonComposables.transactionHistory.model.IpakComposeTransactionContentParams
import uz.lexa.ipak.core.commonComposables.transactionHistory.model.IpakComposeTransactionParams
import uz.lexa.ipak.core.utils.ResUtil
import uz.lexa.ipak.corporate.cards.ui.R
import uz.lexa.ipak.domain.remote.corporateCards.useCase.export.ExportCardHistoryUseCase
import uz.lexa.ipak.domain.remote.corporateCards.useCase.export.ExportCardHistoryUseCaseParams
import uz.lexa.ipak.domain.remote.corporateCards.useCase.export.ExportFileFormat
import uz.lexa.ipak.domain.remote.corporateCards.useCase.history.GetCorporateCardHistoryUseCase
import uz.lexa.ipak.domain.remote.corporateCards.useCase.history.GetCorporateCardHistoryUseCaseParams
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.feature.client.ClientInfoRepository
import uz.lexa.ipak.newProjects.corporateCards.history.composables.period.helper.calculateCorporateCardTimePeriodParams
import uz.lexa.ipak.newProjects.corporateCards.history.composables.period.model.CorporateCardTimePeriodOptions
import uz.lexa.ipak.newProjects.corporateCards.history.composables.period.model.CorporateCardTimePeriodParams
import uz.lexa.ipak.newProjects.corporateCards.history.convertor.toUiModel

@HiltViewModel
class CorporateCardHistoryViewModel @Inject constructor(
    private val useCase: GetCorporateCardHistoryUseCase,
    private val exportCardHistoryUseCase: ExportCardHistoryUseCase,
    private val clientInfoRepository: ClientInfoRepository,
    private val resUtil: ResUtil
) : BaseViewModel() {
    /**
     * Empty until init runs; getCardHistory and onSaveClicked send whatever value it holds when
     * they launch, so init has to come first.
     */
    private var cardNumber: String = ""

    /**
     * Keeps the running load so that a new request can cancel it; otherwise a slower response for
     * an earlier period could overwrite the list for the newer one.
     */
    private var historyJob: Job? = null

    /**
     * Order matters: index 1 (current month) is the default selection below, and a picked range is
     * later put at index 0 in front of these four.
     */
    private val _periodOptions = MutableStateFlow<List<CorporateCardTimePeriodOptions>>(
        listOf(
            CorporateCardTimePeriodOptions.Today(
                resUtil.getString(R.string.today)
            ), CorporateCardTimePeriodOptions.CurrentMonth(
                resUtil.getString(R.string.this_month)
            ), CorporateCardTimePeriodOptions.LastMonth(
                resUtil.getString(R.string.last_month)
            ), CorporateCardTimePeriodOptions.Trimester(
                resUtil.getString(R.string.month_3)
            )
        )
    )
    val periodOptions: StateFlow<List<CorporateCardTimePeriodOptions>> = _periodOptions

    /**
     * Holds the option object itself, not its position, so it stays correct when a custom range is
     * added in front and shifts the presets.
     */
    private val _selectedOption = MutableStateFlow(_periodOptions.value[1])
    val selectedOption: StateFlow<CorporateCardTimePeriodOptions> = _selectedOption

    private val _isDatePickerShown = MutableStateFlow(false)
    val isDatePickerShown: StateFlow<Boolean> = _isDatePickerShown

    private val _historyParams = MutableStateFlow<List<IpakComposeTransactionParams>>(emptyList())
    val historyParams: StateFlow<List<IpakComposeTransactionParams>> = _historyParams

    private val _selectedTransaction =
        MutableStateFlow<IpakComposeTransactionContentParams?>(null)
    val selectedTransaction: StateFlow<IpakComposeTransactionContentParams?> = _selectedTransaction

    private val _exportUiState = MutableStateFlow(
        CorporateCardHistoryExportUiState()
    )
    val exportUiState: StateFlow<CorporateCardHistoryExportUiState> = _exportUiState.asStateFlow()

    fun init(pan: String) {
        cardNumber = pan

        getCardHistory()
    }

    fun showDatePicker() {
        _isDatePickerShown.update { true }
    }

    fun closeDatePicker() {
        _isDatePickerShown.update { false }
    }

    /**
     * Removing the custom range first means choosing a preset after a picked range leaves only the
     * four presets in the list.
     */
    fun onSelectOption(option: CorporateCardTimePeriodOptions) {
        removeSelectedDatesOption()

        _selectedOption.update { option }
        getCardHistory()
    }

    fun onDateSelected(dates: CorporateCardTimePeriodParams) {
        removeSelectedDatesOption()

        // Example: [Today, CurrentMonth, LastMonth, Trimester] becomes [Custom, Today,
        // CurrentMonth, LastMonth, Trimester]; a second picked range first drops the old Custom,
        // so the list stays at five.
        _periodOptions.value = listOf(
            CorporateCardTimePeriodOptions.Custom(
                resUtil.getString(
                    R.string.from_date_to_date, dates.dateFrom, dates.dateTo
                ), dates
            )
        ) + _periodOptions.value
        // first() is the Custom option inserted just above.
        _selectedOption.update { _periodOptions.value.first() }

        closeDatePicker()

        getCardHistory()
    }

    fun onTransactionItemClick(param: IpakComposeTransactionContentParams) {
        _selectedTransaction.update { param }
    }

    fun onSaveClicked(format: ExportFileFormat) {
        // Set before the coroutine starts so the UI shows progress at once.
        _exportUiState.update { CorporateCardHistoryExportUiState(exporting = true) }

        viewModelScope.launch {
            val calculatedParams = calculateCorporateCardTimePeriodParams(
                _selectedOption.value
            )
            val params = ExportCardHistoryUseCaseParams(
                clientId = clientInfoRepository.clientId,
                cardNumber = cardNumber,
                startDate = calculatedParams.dateFrom,
                endDate = calculatedParams.dateTo,
                format = format
            )

            // Each emitted result clears the exporting flag, whether it succeeded or failed; only
            // a failure changes the shared viewState, by storing its error.
            exportCardHistoryUseCase(params).collect { result ->
                _exportUiState.update { CorporateCardHistoryExportUiState(exporting = false) }

                result.onFailure { throwable ->
                    viewState.update { it.copy(error = throwable) }
                }
            }
        }
    }

    fun unselectTransaction() {
        _selectedTransaction.update { null }
    }

    fun getCardHistory() {
        // Cancelling before relaunching leaves at most one load running.
        historyJob?.cancel()
        historyJob = viewModelScope.launch {
            // If a newer call cancels this job, the setLoading(false) at the end does not run
            // here; the new job sets loading to true itself and clears it when it finishes.
            setLoading(true)

            val calculatedParams = calculateCorporateCardTimePeriodParams(
                _selectedOption.value
            )
            val params = GetCorporateCardHistoryUseCaseParams(
                cardNumber = cardNumber,
                clientId = clientInfoRepository.clientId,
                startDate = calculatedParams.dateFrom,
                endDate = calculatedParams.dateTo
            )

            useCase(params).collect { result ->
                result.onFailure {
                    setError(it)
                }

                result.onSuccess { params ->
                    _historyParams.value = params?.toUiModel().orEmpty()
                }
            }

            setLoading(false)
        }
    }

    // A custom date range is always kept at the head of the list, so dropping the first item removes it.
    private fun removeSelectedDatesOption() {
        // Without this check, drop(1) would remove the Today preset when no custom range exists.
        if (_periodOptions.value.firstOrNull { it is CorporateCardTimePeriodOptions.Custom } != null) {
            _periodOptions.value = _periodOptions.value.drop(1)
        }
    }
}
