/*
 * Drives the online credit product screen: it loads the client's credit product, checks the
 * operating-day config and, when the day is not closed, requests the application's maximum amount.
 * Outcomes are published through state flows that the screen observes: the product model,
 * operating-day dialog visibility, offer acceptance and an application-created flag. Every request
 * sends the same clientId and sid, which are read once at construction. getMaxAmount reads the
 * already loaded product's id, so getProducts should have succeeded before getConfig is called.
 */
package uz.lexa.ipak.newProjects.onlineCredit.product

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uz.lexa.ipak.core.extensions.isNull
import uz.lexa.ipak.core.extensions.orNegative
import uz.lexa.ipak.domain.remote.onlineCredit.useCase.config.GetOnlineCreditConfigUseCase
import uz.lexa.ipak.domain.remote.onlineCredit.useCase.config.GetOnlineCreditConfigUseCaseParams
import uz.lexa.ipak.domain.remote.onlineCredit.useCase.maxAmount.GetOnlineCreditApplicationMaxAmountUseCase
import uz.lexa.ipak.domain.remote.onlineCredit.useCase.maxAmount.GetOnlineCreditApplicationMaxAmountUseCaseParams
import uz.lexa.ipak.domain.remote.onlineCredit.useCase.products.GetOnlineCreditProductsUseCase
import uz.lexa.ipak.domain.remote.onlineCredit.useCase.products.GetOnlineCreditProductsUseCaseParams
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.feature.client.ClientInfoRepository
import uz.lexa.ipak.feature.client.ParamsRepository
import uz.lexa.ipak.newProjects.onlineCredit.product.convertor.toUiModel
import uz.lexa.ipak.newProjects.onlineCredit.product.model.OnlineCreditsUiModel
import uz.lexa.ipak.newProjects.onlineCredit.product.model.OperationDayType
import uz.lexa.ipak.newProjects.onlineCredit.product.model.getOperDayState

class OnlineCreditProductViewModel @Inject constructor(
    private val onlineCreditProductUseCase: GetOnlineCreditProductsUseCase,
    private val paramsRepository: ParamsRepository,
    private val clientInfoRepository: ClientInfoRepository,
    private val onlineCreditConfigUseCase: GetOnlineCreditConfigUseCase,
    private val onlineCreditApplicationMaxAmountUseCase: GetOnlineCreditApplicationMaxAmountUseCase
) : BaseViewModel() {
    /**
     * Guard for changeOperDayDialog: once its body has run, later requests to show the dialog are
     * ignored, but requests to hide it still go through.
     */
    private var dialogShown : Boolean = false
    private val _creditProducts: MutableStateFlow<OnlineCreditsUiModel?> = MutableStateFlow(null)
    val creditProducts: StateFlow<OnlineCreditsUiModel?> = _creditProducts

    private val _operDayDialogShown =
        MutableStateFlow(false)
    val operDayDialogShown: StateFlow<Boolean> = _operDayDialogShown

    private val _offerAccepted =
        MutableStateFlow(false)
    val offerAccepted: StateFlow<Boolean> = _offerAccepted

    private val _applicationCreated =
        MutableStateFlow(false)
    val applicationCreated: StateFlow<Boolean> = _applicationCreated


    /**
     * Read once when the view model is built, so later changes in the repositories are not seen by
     * requests.
     */
    private val sid = paramsRepository.getParam("sid")
    private val clientId = clientInfoRepository.clientId

    fun changeOperDayDialog(shown: Boolean = false) {
        // For example, calling with true, then true, then false gives true, skips the second call,
        // then gives false.
        if (!dialogShown || !shown) {
            _operDayDialogShown.value = shown
            dialogShown = true
        }
        // Hiding the dialog while no product is loaded starts a load, so the default call both
        // hides and fetches.
        if (!shown && _creditProducts.value.isNull()) {
            getProducts()
        }
    }

    /**
     * With no argument, the current acceptance is toggled.
     */
    fun changeOfferAcceptedState(accepted: Boolean = _offerAccepted.value.not()) {
        _offerAccepted.value = accepted
    }

    fun getProducts() {
        viewModelScope.launch {
            setLoading(true)
            onlineCreditProductUseCase(
                GetOnlineCreditProductsUseCaseParams(
                    clientId, sid
                )
            ).collect {
                it.onFailure { setError(it) }
                it.onSuccess { result ->
                    result.run {
                        // Only the first product in the result is kept; an empty list leaves null,
                        // so hiding the dialog will fetch again.
                        _creditProducts.value = result.result.firstOrNull()?.toUiModel()
                        clearState()
                    }
                }
            }
        }
    }

    fun getConfig() {
        viewModelScope.launch {
            setLoading(true)
            onlineCreditConfigUseCase(
                GetOnlineCreditConfigUseCaseParams(
                    clientId, sid
                )
            ).collect { dataState ->
                dataState.onFailure { setError(it) }
                dataState.onSuccess { result ->
                    clearState()
                    // A closed day sets the dialog flow directly, without the dialogShown guard,
                    // and does not request the maximum amount.
                    if (getOperDayState(result.result.operDay) == OperationDayType.CLOSED) {
                        _operDayDialogShown.value = true
                    } else {
                        getMaxAmount()
                    }
                }
            }
        }
    }

    private fun getMaxAmount() {
        viewModelScope.launch {
            setLoading(true)
            onlineCreditApplicationMaxAmountUseCase(
                GetOnlineCreditApplicationMaxAmountUseCaseParams(
                    clientId, _creditProducts.value?.id.orNegative(), sid
                )
            ).collect { dataState ->
                dataState.onFailure { setError(it) }
                // The returned value is not used; success only raises the application-created
                // flag.
                dataState.onSuccess { result ->
                    _applicationCreated.value = true
                    clearState()
                }
            }
        }
    }
}
