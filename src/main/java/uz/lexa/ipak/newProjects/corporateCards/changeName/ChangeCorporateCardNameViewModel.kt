/*
 * Holds the state of the card rename screen: the typed name, whether saving is allowed, the
 * selected card, and a one-shot success event. setCardName stores the text and recomputes
 * canSaveName. changeCardName sends the card's pan, the typed name, the session sid and the client
 * id to the use case, and emits the success event for each successful result.
 */
package uz.lexa.ipak.newProjects.corporateCards.changeName

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCardModel
import uz.lexa.ipak.domain.remote.corporateCards.useCase.changeName.ChangeCorporateCardNameUseCase
import uz.lexa.ipak.domain.remote.corporateCards.useCase.changeName.ChangeCorporateCardNameUseCaseParams
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.screens.DBHelper

class ChangeCorporateCardNameViewModel @Inject constructor(
    private val changeCorporateCardNameUseCase: ChangeCorporateCardNameUseCase,
    dbHelper: DBHelper
) : BaseViewModel() {

    private val _cardName = MutableStateFlow("")
    val cardName: StateFlow<String> get() = _cardName

    private val _canSaveName = MutableStateFlow(false)
    val canSaveName: StateFlow<Boolean> get() = _canSaveName

    /**
     * Has no replay, so the event reaches only collectors that are active when it is emitted.
     */
    private val _onSuccessChangeCardName = MutableSharedFlow<Unit>()
    val onSuccessChangeCardName: SharedFlow<Unit> get() = _onSuccessChangeCardName

    private val _card = MutableStateFlow<IpakComposeDebitCardModel?>(null)
    val card: StateFlow<IpakComposeDebitCardModel?> get() = _card

    /**
     * sid and clientId are read once, when the view model is built.
     */
    private val sid = dbHelper.getParam("sid")
    private val clientId: Long = dbHelper.getCurrentClient().id


    fun init(selectedCard: IpakComposeDebitCardModel?) {
        // Does not revalidate, so canSaveName takes the card into account only from the next
        // setCardName call.
        _card.value = selectedCard
    }

    fun setCardName(name: String) {
        _cardName.value = name
        validate()
    }

    fun changeCardName() {
        viewModelScope.launch {
            setLoading(true)
            // cardNumber gets the card's pan, or "" when no card was set.
            changeCorporateCardNameUseCase.invoke(
                ChangeCorporateCardNameUseCaseParams(
                    cardNumber = card.value?.pan.orEmpty(),
                    cardName = _cardName.value,
                    sid = sid,
                    clientId = clientId
                )
            ).collect {
                it.exceptionOrNull()?.let { setError(it) }
                // setLoading(false) is reached here only on the success branch.
                if (it.isSuccess) {
                    setLoading(false)
                    _onSuccessChangeCardName.emit(Unit)
                }
            }
        }
    }

    private fun validate() {
        // With a card named "Salary", typing "Salary" or "" gives false, while typing "Travel"
        // gives true. With no card set, any non-empty text gives true.
        _canSaveName.value = _cardName.value.isNotEmpty() && (_card.value?.name != _cardName.value)
    }
}
