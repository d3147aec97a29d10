/*
 * Backs a corporate card list screen: it loads the current client's cards, keeps them and each
 * dialog's or modal's visibility in StateFlows, and sends activate or deactivate requests for the
 * selected card. Tapping a card stores it as the selected card and opens a dialog based on the
 * card's state. That dialog then leads to activateCard or onDeactivateCard, which both read the
 * stored card's pan. Each request sets loading at its start, reports failures through setError,
 * and clears loading in its success branch. A successful deactivation reloads the list, and a
 * successful activation emits navigation params.
 */
package uz.lexa.ipak.newProjects.corporateCards.cardsList

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCardModel
import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCardState
import uz.lexa.ipak.domain.remote.corporateCards.useCase.activate.ActivateCorporateCardUseCase
import uz.lexa.ipak.domain.remote.corporateCards.useCase.activate.ActivateCorporateCardUseCaseParams
import uz.lexa.ipak.domain.remote.corporateCards.useCase.deactivate.DeactivateCorporateCardUseCase
import uz.lexa.ipak.domain.remote.corporateCards.useCase.deactivate.DeactivateCorporateCardUseCaseParams
import uz.lexa.ipak.domain.remote.corporateCards.useCase.getCard.GetCorporateCardsUseCase
import uz.lexa.ipak.domain.remote.corporateCards.useCase.getCard.GetCorporateCardsUseCaseParams
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.newProjects.corporateCards.activation.model.ActivateCorporateCardNavigationParams
import uz.lexa.ipak.newProjects.corporateCards.cardsList.convertor.toUiModel
import uz.lexa.ipak.screens.DBHelper

/**
 * dbHelper is not kept as a field; it is only read while the object is built, to fill sid and
 * clientId.
 */
class CorporateCardsViewModel @Inject constructor(
    private val getCardsUseCase: GetCorporateCardsUseCase,
    dbHelper: DBHelper,
    private val deactivateCardUseCase: DeactivateCorporateCardUseCase,
    private val activateUseCase: ActivateCorporateCardUseCase,
) : BaseViewModel() {

    /**
     * Starts empty and is replaced as a whole by each successful load.
     */
    private val _cardsList = MutableStateFlow<List<IpakComposeDebitCardModel?>>(emptyList())
    val cardsList: StateFlow<List<IpakComposeDebitCardModel?>> = _cardsList

    private val _selectedCard = MutableStateFlow<IpakComposeDebitCardModel?>(null)
    val selectedCard: StateFlow<IpakComposeDebitCardModel?> = _selectedCard

    private val _activateDialogShown = MutableStateFlow(false)
    val activateDialogShown: StateFlow<Boolean> = _activateDialogShown

    private val _deactivateDialogShown = MutableStateFlow(false)
    val deactivateDialogShown: StateFlow<Boolean> = _deactivateDialogShown

    private val _phoneNotLinkedDialogShown = MutableStateFlow(false)
    val phoneNotLinkedDialogShown: StateFlow<Boolean> = _phoneNotLinkedDialogShown

    private val _showCardActionsModal = MutableStateFlow(false)
    val showCardActionsModal: StateFlow<Boolean> = _showCardActionsModal

    private val _showSupportModal = MutableStateFlow(false)
    val showSupportModal: StateFlow<Boolean> = _showSupportModal

    /**
     * Created with no replay or buffer, so an emitted value reaches only collectors active at that
     * moment and is not replayed to later ones.
     */
    private val _onSuccessActivationRequest =
        MutableSharedFlow<ActivateCorporateCardNavigationParams?>()
    val onSuccessActivationRequest: SharedFlow<ActivateCorporateCardNavigationParams?> = _onSuccessActivationRequest

    private val _showActivationSuccessDialog = MutableStateFlow(false)
    val showActivationSuccessDialog: StateFlow<Boolean> = _showActivationSuccessDialog

    /**
     * Both values are read once at construction, so later changes in the stored session are not
     * seen by this instance.
     */
    private val sid = dbHelper.getParam("sid")
    private val clientId = dbHelper.currentClient.id
    /**
     * Collects every result the use case emits: a failure is passed to setError, and a success
     * replaces the whole list with the converted models and clears loading. The client id is sent
     * here as a string.
     */
    fun getCorporateCards() {
        viewModelScope.launch {
            setLoading(true)
            getCardsUseCase(
                GetCorporateCardsUseCaseParams(
                    clientId = clientId.toString(),
                    sid = sid,
                ),
            ).collect { result ->
                result.exceptionOrNull()?.let(::setError)

                result.onSuccess { model ->
                    _cardsList.value = model.toUiModel()
                    setLoading(false)
                }
            }
        }
    }

    /**
     * The card is stored before the dialog opens, so the dialog's confirm action works on this
     * card. Active opens the actions modal, Inactive opens the activate dialog, PhoneIsOff opens
     * the phone-not-linked dialog, and any other state opens the support modal.
     */
    fun onClickCard(card: IpakComposeDebitCardModel) {
        _selectedCard.value = card
        when (card.state) {
            is IpakComposeDebitCardState.Active -> changeModalVisibility(true)
            is IpakComposeDebitCardState.Inactive -> changeActivateDialogVisibility(true)
            is IpakComposeDebitCardState.PhoneIsOff -> changePhoneNotLinkedDialogVisibility(true)
            else -> changeSupportModalVisibility(true)
        }
    }

    /**
     * The parameter defaults to false, so calling these visibility methods with no argument hides
     * the dialog or modal.
     */
    fun changeActivateDialogVisibility(shown: Boolean = false) {
        _activateDialogShown.value = shown
    }

    fun changeDeactivateDialogVisibility(shown: Boolean = false) {
        _deactivateDialogShown.value = shown

    }

    fun changeActivationSuccessDialogVisibility(shown: Boolean = false){
        _showActivationSuccessDialog.value = shown
    }

    /**
     * Hides the confirmation dialog before the request starts. If no card is selected, the request
     * is sent with an empty card number.
     */
    fun onDeactivateCard() {
        changeDeactivateDialogVisibility()
        viewModelScope.launch {
            setLoading(true)
            deactivateCardUseCase.invoke(
                param = DeactivateCorporateCardUseCaseParams(
                    cardNumber = _selectedCard.value?.pan.orEmpty(),
                    sid = sid,
                    clientId = clientId
                )
            ).collect { result ->
                result.exceptionOrNull()?.let(::setError)

                result.onSuccess {
                    // Loading is cleared here, but getCorporateCards sets it again straight away
                    // in its own coroutine.
                    setLoading(false)
                    // Reload the list so the deactivated card shows its new state
                    getCorporateCards()
                }
            }
        }
    }

    fun changePhoneNotLinkedDialogVisibility(shown: Boolean = false) {
        _phoneNotLinkedDialogShown.value = shown
    }

    fun changeModalVisibility(shown: Boolean = false) {
        _showCardActionsModal.value = shown
    }

    fun changeSupportModalVisibility(shown: Boolean = false) {
        _showSupportModal.value = shown
    }


    /**
     * Mirrors onDeactivateCard: it hides the activate dialog, then sends the selected card's pan,
     * or an empty string if no card is selected.
     */
    fun activateCard() {
        changeActivateDialogVisibility()
        viewModelScope.launch {
            setLoading(true)
            activateUseCase.invoke(
                param = ActivateCorporateCardUseCaseParams(
                    cardNumber = _selectedCard.value?.pan.orEmpty(),
                    sid = sid,
                    clientId = clientId,
                )
            ).collect { result ->

                result.exceptionOrNull()?.let(::setError)

                result.onSuccess { model ->
                    setLoading(false)
                    // The pan is taken from the selected card at emit time, and phone and id come
                    // from the activation response. The emit call suspends until the current
                    // collectors have received the value.
                    _onSuccessActivationRequest.emit(
                        ActivateCorporateCardNavigationParams(
                            pan = _selectedCard.value?.pan.orEmpty(),
                            phone = model.phone,
                            id = model.id,
                        )
                    )
                }
            }
        }
    }
}
