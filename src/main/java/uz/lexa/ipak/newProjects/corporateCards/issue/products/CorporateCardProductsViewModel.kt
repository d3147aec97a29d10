/*
 * Loads corporate card terms once when created, maps them to UI models and publishes both the
 * product list and the current selection as StateFlows. Each successful result replaces the list
 * and resets the selection to the first item. Failures are passed to setError.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.products

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uz.lexa.ipak.domain.remote.corporateCards.model.terms.CorporateCardTermsModel
import uz.lexa.ipak.domain.remote.corporateCards.useCase.terms.CorporateCardTermsUseCase
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.newProjects.corporateCards.issue.products.convertor.toUiModel
import uz.lexa.ipak.newProjects.corporateCards.issue.products.model.CorporateCardProductsUiParams

class CorporateCardProductsViewModel @Inject constructor(private val useCase: CorporateCardTermsUseCase) :
    BaseViewModel() {

    private val _uiParams = MutableStateFlow(emptyList<CorporateCardProductsUiParams>())
    val uiParams: StateFlow<List<CorporateCardProductsUiParams>> = _uiParams

    private val _selectedCard = MutableStateFlow<CorporateCardProductsUiParams?>(null)
    val selectedCard: StateFlow<CorporateCardProductsUiParams?> = _selectedCard

    /**
     * An index outside the current list clears the selection to null, and so does any index on an
     * empty list.
     */
    fun onSelectCard(index: Int) {
        _selectedCard.update { _uiParams.value.getOrNull(index) }
    }

    /**
     * Runs after the flows above are initialised, because they are declared earlier in the class
     * and getCardTerms writes to them.
     */
    init {
        getCardTerms()
    }

    private fun getCardTerms() {
        viewModelScope.launch {
            setLoading(true)
            useCase(Unit)
                .collect { result ->
                    result.exceptionOrNull()?.let { setError(it) }
                    result.onSuccess { data: CorporateCardTermsModel ->
                        _uiParams.value = data.toUiModel()
                        // Must come after the assignment, because the selection is read from the
                        // list just stored.
                        onSelectCard(0)
                        setLoading(false)
                    }
                }
        }
    }
}
