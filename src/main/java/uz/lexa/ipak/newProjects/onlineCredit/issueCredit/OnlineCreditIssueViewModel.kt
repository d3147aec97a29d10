/*
 * Holds the form state for issuing an online credit. The caller seeds product limits with init,
 * then amount and tranche-date edits update a validation flag and an error message, which the UI
 * observes through read-only flows. Amounts are typed in whole units while the product model keeps
 * its minimum and maximum in hundredths, so each check divides the limits by 100. Pressing the
 * button only opens the PIN dialog. issueCredit closes the dialog, builds the request from the
 * current flow values plus parameters read once at construction, and reports the outcome as a
 * one-shot success event or through setError.
 */
package uz.lexa.ipak.newProjects.onlineCredit.issueCredit

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import uz.lexa.ipak.core.extensions.orNegative
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.core.extensions.separateAmount
import uz.lexa.ipak.core.utils.ResUtil
import uz.lexa.ipak.domain.remote.onlineCredit.useCase.issue.IssueOnlineCreditUseCase
import uz.lexa.ipak.domain.remote.onlineCredit.useCase.issue.IssueOnlineCreditUseCaseParams
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.feature.client.CertificateProvider
import uz.lexa.ipak.feature.client.ClientInfoRepository
import uz.lexa.ipak.feature.client.ParamsRepository
import uz.lexa.ipak.model.Certificate
import uz.lexa.ipak.newProjects.onlineCredit.issueCredit.model.OnlineCreditIssueUiModel
import uz.lexa.ipak.online.credit.ui.R

class OnlineCreditIssueViewModel @Inject constructor(
    private val issueOnlineCreditUseCase: IssueOnlineCreditUseCase,
    private val resUtil: ResUtil,
    private val clientInfoRepository: ClientInfoRepository,
    private val paramsRepository: ParamsRepository,
    private val certificateProvider: CertificateProvider
): BaseViewModel() {

    /**
     * Null until init runs; while null, orZero makes both limits 0, so only an empty or zero
     * amount can pass validate.
     */
    private val _mainData = MutableStateFlow<OnlineCreditIssueUiModel?>(null)
    val mainData: StateFlow<OnlineCreditIssueUiModel?> get() = _mainData

    private val _amountText = MutableStateFlow("")
    val amountText: StateFlow<String> get() = _amountText

    private val _selectedDate = MutableStateFlow("")
    val selectedDate: StateFlow<String> get() = _selectedDate

    private val _paramsValidated = MutableStateFlow(false)
    val paramsValidated: StateFlow<Boolean> get() = _paramsValidated

    private val _showPinCodeDialog = MutableStateFlow(false)
    val showPinCodeDialog: StateFlow<Boolean> get() = _showPinCodeDialog

    private val _showAcceptedLimitDialog = MutableStateFlow(false)
    val showAcceptedLimitDialog: StateFlow<Boolean> get() = _showAcceptedLimitDialog

    /**
     * No replay is configured, so a success emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val _onCreditIssueSuccess = MutableSharedFlow<Unit>()
    val onCreditIssueSuccess: SharedFlow<Unit> get() = _onCreditIssueSuccess

    private val _errorValidationMessage = MutableStateFlow<String?>(null)
    val errorValidationMessage: StateFlow<String?> get() = _errorValidationMessage

    private val sid = paramsRepository.getParam("sid")

    private val clientId = clientInfoRepository.clientId

    private val login = paramsRepository.getParam("login")

    private val certificate: Certificate? = certificateProvider.getCertificate(login)

    /**
     * The last six characters of the certificate number, or an empty string when there is no
     * certificate or the lookup throws.
     */
    val formattedCertNum: String = try {
        val certificate = certificateProvider.getCertificate(login)
        val number = certificate?.num?.takeLast(6) ?: ""
        number
    } catch (_: Exception) {
        ""
    }

    private val signMethod: String = paramsRepository.getParam("signMethod")

    fun init(data: OnlineCreditIssueUiModel) {
        _mainData.value = data
    }

    fun setAmount(text: String) {
        // Signs, separators and spaces fail this check, so that input is ignored and the previous
        // amount stays. An empty string passes and is later read as 0 through toLongOrNull and
        // orZero.
        if (TextUtils.isDigitsOnly(text)) {
            _amountText.value = text
            // The error message is recomputed before the flag; both read the amount just stored.
            checkAmountText()
            validate()
        }
    }

    fun setHintAmount(text: Long) {
        // The hint arrives in hundredths, so 150000 becomes "1500". Integer division drops the
        // remainder, so 150050 also gives "1500".
        setAmount((text / 100).toString())
    }

    fun setSelectedDate(date: String) {
        _selectedDate.value = date
        // A date change refreshes only the flag; the amount error message is left as it was.
        validate()
    }

    fun onButtonClick() {
        onChangePinCodeDialogState(true)
    }

    fun issueCredit(pinCode: String) {
        // The dialog is hidden before the request starts, whatever the outcome turns out to be.
        onChangePinCodeDialogState(false)
        viewModelScope.launch {
            setLoading(true)
            val params = IssueOnlineCreditUseCaseParams(
                clientId = clientId,
                // entered in whole units, sent in hundredths
                amount = amountText.value.toLongOrNull().orZero() * 100,
                productId = mainData.value?.productId.orNegative(),
                trancheDate = selectedDate.value.toIntOrNull().orNegative(),
                sid = sid,
                signMethod = signMethod.toIntOrNull().orZero(),
                signCertNum = certificate?.num.orEmpty(),
                passCode = pinCode
            )
            issueOnlineCreditUseCase.invoke(
                params
            ).collect {
                // Each result from the flow is handled on its own: a failure goes to setError and
                // a success emits the event.
                it.exceptionOrNull()?.let { error ->
                    setError(error)
                }
                if (it.isSuccess) {
                    _onCreditIssueSuccess.emit(Unit)
                }
            }
        }
    }


    /**
     * The default of false lets a call with no argument hide the dialog.
     */
    fun onChangePinCodeDialogState(shown: Boolean = false) {
        _showPinCodeDialog.value = shown
    }

    fun onChangeAcceptedLimitDialogState(shown: Boolean = false) {
        _showAcceptedLimitDialog.value = shown
    }

    private fun validate() {
        // Example: limits of 5000000 and 100000 hundredths give 50000 and 1000. An amount of
        // "20000" with a non-blank date sets the flag true, while "500" sets it false.
        val maxAmount = (_mainData.value?.maxAmount.orZero()) / 100
        val minAmount = (_mainData.value?.minAmount.orZero()) / 100
        val amount = _amountText.value.toLongOrNull().orZero()
        _paramsValidated.value =
            (amount in minAmount..maxAmount) && _selectedDate.value.isNotBlank()
    }

    private fun checkAmountText() {
        val maxAmount = (_mainData.value?.maxAmount.orZero()) / 100
        val minAmount = (_mainData.value?.minAmount.orZero()) / 100
        val amount = _amountText.value.toLongOrNull().orZero()
        // With a minimum of 1000, an amount of 500 shows the minimum message with 100000 passed to
        // separateAmount, and 60000 against a maximum of 50000 shows the limit message. A minimum
        // stored as 100050 is truncated to 1000, so the message shows 100000.
        _errorValidationMessage.value = when {
            amount < minAmount -> {
                resUtil.getString(
                    R.string.min_amount_with_amount,
                    (minAmount * 100).separateAmount()
                )
            }

            amount > maxAmount -> {
                resUtil.getString(R.string.amount_limit_exceeded)
            }

            else -> null
        }
    }
}
