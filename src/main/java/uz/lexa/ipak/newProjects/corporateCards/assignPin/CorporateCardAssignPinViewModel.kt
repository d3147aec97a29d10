/*
 * Runs a PIN-setting keypad for a corporate card. Each key press adds a digit, and the first
 * complete PIN is stored. A second complete PIN must match it before the use case is called with
 * the card number, client id and PIN. The screen reads keypad cells, entries and error text as
 * state flows, and success arrives through a shared flow.
 */
package uz.lexa.ipak.newProjects.corporateCards.assignPin

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uz.lexa.ipak.core.extensions.isNotNull
import uz.lexa.ipak.core.utils.ResUtil
import uz.lexa.ipak.domain.constants.Constants.PIN_CODE_COUNT
import uz.lexa.ipak.domain.constants.Constants.PIN_CODE_TRY_COUNT
import uz.lexa.ipak.domain.remote.corporateCards.useCase.assignPin.CorporateCardAssignPinUseCase
import uz.lexa.ipak.domain.remote.corporateCards.useCase.assignPin.CorporateCardAssignPinUseCaseParams
import uz.lexa.ipak.fPinCode.model.PinCodeScreenParams
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.feature.client.ClientInfoRepository
import uz.lexa.ipak.pincode.ui.R

class CorporateCardAssignPinViewModel @Inject constructor(
    private val resUtil: ResUtil,
    private val assignPinUseCase: CorporateCardAssignPinUseCase,
    private val clientInfoRepository: ClientInfoRepository
) : BaseViewModel() {

    private var cardNumber = ""
    /**
     * Counts confirmation entries that did not match the stored first entry.
     */
    private var pinTryCount = 0
    private val _pinCode = MutableStateFlow("")
    internal val pinCode: StateFlow<String> = _pinCode
    private val _retryPinCode = MutableStateFlow("")
    internal val retryPinCode: StateFlow<String> = _retryPinCode
    private val _errorMessage = MutableStateFlow<String?>(null)
    internal val errorMessage: StateFlow<String?> = _errorMessage
    private val numbersList = (1..9).map { it.toString() }
    /**
     * Twelve cells: digits 1 to 9, a blank, 0, and a last cell that setClearButtonVisibility
     * switches between blank and backspace.
     */
    private val _uiParams = MutableStateFlow(numbersList.map {
        PinCodeScreenParams(text = it, onClick = { addToPin(it) })
    } + listOf(
        PinCodeScreenParams(onClick = { }),
        PinCodeScreenParams(text = "0", onClick = { addToPin("0") }),
        PinCodeScreenParams(onClick = { })
    ))
    internal val uiParams: StateFlow<List<PinCodeScreenParams>> = _uiParams
    private val _onAssignPinSuccess = MutableSharedFlow<Unit>()
    val onAssignPinSuccess: SharedFlow<Unit> = _onAssignPinSuccess

    /**
     * Must be called before the PIN is completed, or the request is built with an empty card
     * number.
     */
    fun init(cardNumber: String){
        this.cardNumber = cardNumber
    }

    override fun clearState() {
        _pinCode.update { "" }
        super.clearState()
    }

    private fun addToPin(s: String) {
        // A shown error means the previous entry was rejected, so the next digit starts a fresh
        // entry instead of being ignored against a full one.
        if (_errorMessage.value.isNotNull()) _pinCode.update { "" }
        _errorMessage.update { null }

        if (_pinCode.value.length < PIN_CODE_COUNT) _pinCode.update { pin -> pin + s }
        setClearButtonVisibility()
        if (_pinCode.value.length != PIN_CODE_COUNT) return
        // The first complete entry is kept for confirmation; the second one has to match it
        if (_retryPinCode.value.isEmpty()) {
            _retryPinCode.value = _pinCode.value
            _pinCode.update { "" }
        } else if (_retryPinCode.value != _pinCode.value) {
            pinTryCount++
            _errorMessage.update { resUtil.getString(R.string.pin_code_not_match) }
            // For example, with PIN_CODE_TRY_COUNT of 3, the third mismatch drops the stored
            // entry, so a new PIN must be chosen twice. This path returns without refreshing the
            // clear button.
            if (pinTryCount == PIN_CODE_TRY_COUNT) {
                _retryPinCode.update { "" }
                pinTryCount = 0
                return
            }
        } else assignPinCode()
        setClearButtonVisibility()
    }

    private fun assignPinCode() {
        viewModelScope.launch {
            setLoading(true)
            // The confirmed PIN is read from _pinCode and is not cleared, so it stays full while
            // the request runs.
            assignPinUseCase.invoke(
                param = CorporateCardAssignPinUseCaseParams(
                    cardNumber = cardNumber,
                    clientId = clientInfoRepository.clientId,
                    pin = _pinCode.value
                ),
            ).collect {
                // Loading is switched off here only on success.
                it.exceptionOrNull()?.let { setError(it) }
                it.onSuccess {
                    setLoading(false)
                    // With no replay, only collectors subscribed at this moment receive the event.
                    _onAssignPinSuccess.emit(Unit)
                }
            }
        }
    }

    private fun setClearButtonVisibility() {
        // Only the last cell is replaced, so the digit cells keep their callbacks.
        _uiParams.update { uiParams ->
            uiParams.dropLast(1)
        }
        _uiParams.update { uiParams ->
            uiParams + if (_pinCode.value.isBlank()) {
                PinCodeScreenParams(onClick = { })
            } else {
                PinCodeScreenParams(icon = R.drawable.ic_backspace, onClick = ::clearLastFromPin)
            }
        }
    }

    private fun clearLastFromPin() {
        // Clearing the error lets a deletion after a mismatch edit the kept entry, instead of
        // having it wiped on the next key press.
        _errorMessage.update { null }
        _pinCode.update { pin -> pin.dropLast(1) }
        setClearButtonVisibility()
    }
}
