/*
 * Loads one credit's details, lets its repayment schedule be exported to PDF, and builds the
 * navigation model for the payment schedule screen. saveCreditId stores the id in the creditsInfo
 * state and starts the load. A successful load adds the details and the fromTime/toTime period,
 * which getIntentModel and getPaymentGraph later read. getPaymentGraph fetches the schedule and
 * hands it to saveAsPdf, which sends the saved result on pdfSavedSuccess. Branch, client and sid
 * are read from DBHelper on each request, and failures go to setError.
 */
package uz.lexa.ipak.newProjects.credits.info

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uz.lexa.ipak.R
import uz.lexa.ipak.core.utils.ResUtil
import uz.lexa.ipak.core.utils.pdf.SaveAsPdfDetailsParams
import uz.lexa.ipak.core.utils.pdf.SaveAsPdfParams
import uz.lexa.ipak.core.utils.pdf.SaveAsPdfUseCase
import uz.lexa.ipak.core.utils.permission.AppPermissionChecker
import uz.lexa.ipak.domain.remote.credits.useCase.CreditInfoUseCase
import uz.lexa.ipak.domain.remote.credits.useCase.CreditInfoUseCaseParams
import uz.lexa.ipak.domain.remote.credits.useCase.CreditRepaymentGraphUseCase
import uz.lexa.ipak.domain.remote.credits.useCase.CreditRepaymentGraphUseCaseParams
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.newProjects.credits.info.model.CreditInfoUiModel
import uz.lexa.ipak.newProjects.credits.paymentGraph.model.CreditPaymentGraphIntentModel
import uz.lexa.ipak.newProjects.credits.uiConvertor.toPdfModel
import uz.lexa.ipak.newProjects.credits.uiConvertor.toUiModel
import uz.lexa.ipak.screens.DBHelper
import javax.inject.Inject

class CreditInfoViewModel @Inject constructor(
    private val creditInfoUseCase: CreditInfoUseCase,
    private val pdfUseCase: SaveAsPdfUseCase,
    internal val resUtil: ResUtil,
    val permissionChecker: AppPermissionChecker,
    context: Context,
    private val creditPaymentGraphUseCase: CreditRepaymentGraphUseCase
) : BaseViewModel() {
    /**
     * Single UI state: creditId is set first, then the loaded details and period are copied in
     * beside it.
     */
    private val _creditsInfo = MutableStateFlow(CreditInfoUiModel())
    val creditsInfo: StateFlow<CreditInfoUiModel> = _creditsInfo

    /**
     * Created with no replay, so a result emitted while nothing collects is not kept for a later
     * collector.
     */
    private val _pdfSavedSuccess = MutableSharedFlow<String>()
    val pdfSavedSuccess: SharedFlow<String> = _pdfSavedSuccess

    private val dbHelper = DBHelper(context)

    fun saveCreditId(creditId: Long) {
        // The load reads creditId back from this state, so it must be stored before getCreditInfo
        // runs.
        _creditsInfo.value = _creditsInfo.value.copy(creditId = creditId)
        getCreditInfo()
    }

    private fun getCreditInfo() {
        viewModelScope.launch {
            setLoading(true)
            // creditId comes from the current state, while branch, client and sid are read from
            // DBHelper at the moment the request starts.
            val params : CreditInfoUseCaseParams = with(_creditsInfo.value) {
                CreditInfoUseCaseParams(
                    creditId = creditId,
                    branch = dbHelper.getCurrentClient().branch.toString(),
                    client = dbHelper.getCurrentClient().id,
                    sid = dbHelper.getParam("sid")
                )
            }

            creditInfoUseCase(params).collect {
                if (it.isSuccess)
                    with(it.getOrThrow().result.toUiModel(resUtil)) {
                        // Only data, fromTime and toTime are replaced, so the creditId stored
                        // earlier is kept.
                        _creditsInfo.value = _creditsInfo.value.copy(
                            data = data,
                            fromTime = fromTime,
                            toTime = toTime
                        )
                        setLoading(false)
                    }
                // A failed result carries an exception, which is passed to setError.
                it.exceptionOrNull()?.let { setError(it) }
            }
        }
    }

    /**
     * The period is taken from the last successful info load; before that load, the defaults of
     * CreditInfoUiModel are used.
     */
    fun getIntentModel() = CreditPaymentGraphIntentModel(
        creditId = with(creditsInfo.value) { creditId },
        branch = dbHelper.getCurrentClient().branch.toString(),
        sid = dbHelper.getParam("sid"),
        fromTime = _creditsInfo.value.fromTime,
        toTime = _creditsInfo.value.toTime
    )


    /**
     * With a null paymentGraph the PDF holds only the credit details, because an empty list is
     * passed as the schedule.
     */
    internal fun saveAsPdf(paymentGraph: List<SaveAsPdfDetailsParams>? = null) {
        viewModelScope.launch {
            pdfUseCase(
                SaveAsPdfParams(
                    folder = resUtil.getString(R.string.credits),
                    title = resUtil.getString(R.string.credit_info),
                    details = creditsInfo.value.toPdfModel(resUtil),
                    paymentGraph = paymentGraph ?: emptyList()
                )
            ).collect {
                if (it.isSuccess) {
                    // The string emitted is the success value returned by the PDF use case.
                    _pdfSavedSuccess.emit(it.getOrThrow())
                    setLoading(false)
                }
                it.exceptionOrNull()?.let { setError(it) }
            }
        }
    }

    fun getPaymentGraph() {
        viewModelScope.launch {
            setLoading(true)
            // Requests the schedule for the same credit and the same period that the info load
            // returned.
            creditPaymentGraphUseCase(
                CreditRepaymentGraphUseCaseParams(
                    branch = dbHelper.getCurrentClient().branch.toString(),
                    creditId = creditsInfo.value.creditId,
                    sid = dbHelper.getParam("sid"),
                    fromTime = _creditsInfo.value.fromTime,
                    toTime = _creditsInfo.value.toTime,
                )
            ).collect {
                if (it.isSuccess) {
                    // The repayment schedule goes into the PDF as its detail rows
                    saveAsPdf(it.getOrThrow().toPdfModel(resUtil))
                }
                // A failed schedule request goes to setError, and no PDF is produced.
                it.exceptionOrNull()?.let { setError(it) }
            }
        }
    }

}
