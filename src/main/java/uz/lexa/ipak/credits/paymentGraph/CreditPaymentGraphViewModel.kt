/*
 * Loads a credit's repayment schedule through the use case and exposes it to the screen as a list
 * of row models. getPaymentGraph starts a coroutine, raises the BaseViewModel loading flag and
 * collects each Result the use case emits. A success replaces the list and clears loading, and a
 * failure goes to setError.
 */
package uz.lexa.ipak.credits.paymentGraph

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uz.lexa.ipak.credits.paymentGraph.adapter.CreditPaymentGraphParams
import uz.lexa.ipak.credits.state.BaseViewModel
import uz.lexa.ipak.credits.uiConvertor.toUiModel
import uz.lexa.ipak.data.credits.domain.useCase.CreditRepaymentGraphUseCase
import uz.lexa.ipak.data.credits.domain.useCase.CreditRepaymentGraphUseCaseParams

class CreditPaymentGraphViewModel @Inject constructor(
    private val creditRepaymentGraphUseCase: CreditRepaymentGraphUseCase,
) : BaseViewModel() {

    /**
     * Starts as null so observers can tell a schedule that has not loaded yet from an empty one.
     */
    private val _paymentGraphList = MutableStateFlow<List<CreditPaymentGraphParams>?>(null)
    val paymentGraphList: StateFlow<List<CreditPaymentGraphParams>?> = _paymentGraphList


    fun getPaymentGraph(
        branch: String,
        creditId: Long,
        sid: String,
        fromTime: String,
        toTime: String
    ) {
        viewModelScope.launch {
            setLoading(true)
            creditRepaymentGraphUseCase(
                CreditRepaymentGraphUseCaseParams(
                    branch, creditId, sid, fromTime, toTime
                )
            ).collect {
                // Each success overwrites the whole list with the converted model instead of
                // appending to it.
                it.onSuccess { model ->
                    _paymentGraphList.value = model.toUiModel()
                    setLoading(false)
                }
                it.onFailure {
                    setError(it)
                }
            }

        }

    }

}
