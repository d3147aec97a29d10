/*
 * Loads a credit's repayment schedule through the use case and exposes it, converted to row
 * models, as a state flow. The flow holds null until the first successful result arrives.
 */
package uz.lexa.ipak.newProjects.credits.paymentGraph

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uz.lexa.ipak.domain.remote.credits.useCase.CreditRepaymentGraphUseCase
import uz.lexa.ipak.domain.remote.credits.useCase.CreditRepaymentGraphUseCaseParams
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.newProjects.credits.paymentGraph.adapter.CreditPaymentGraphParams
import uz.lexa.ipak.newProjects.credits.uiConvertor.toUiModel
import javax.inject.Inject

class CreditPaymentGraphViewModel @Inject constructor(
    private val creditRepaymentGraphUseCase: CreditRepaymentGraphUseCase
) : BaseViewModel() {

    /**
     * Null means no schedule has arrived yet, which differs from an empty list returned by a
     * successful call.
     */
    private val _paymentGraphList = MutableStateFlow<List<CreditPaymentGraphParams>?>(null)
    val paymentGraphList: StateFlow<List<CreditPaymentGraphParams>?> = _paymentGraphList

    fun getPaymentGraph(branch: String, creditId: Long, sid: String, fromTime: String, toTime: String) {
        viewModelScope.launch {
            setLoading(true)
            // Each result the use case flow emits is handled in turn, so a later success replaces
            // the list set by an earlier one.
            creditRepaymentGraphUseCase(CreditRepaymentGraphUseCaseParams(branch, creditId, sid, fromTime, toTime)).collect { response ->
                if (response.isSuccess) {
                    val model = response.getOrThrow()
                    _paymentGraphList.value = model.toUiModel()
                    setLoading(false)
                }
                // A failed result hands its exception to setError, and the list keeps its previous
                // value.
                response.exceptionOrNull()?.let { setError(it) }
            }
        }
    }
}
