/*
 * Holds the offer link as a state flow that starts empty; the fragment sets it once its view is
 * created, and the screen can observe offerLink.
 */
package uz.lexa.ipak.newProjects.onlineCredit.offerPdf

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import uz.lexa.ipak.f_base.viewModel.BaseViewModel

class OnlineCreditOfferPdfViewModel @Inject constructor() : BaseViewModel() {
    private val _offerLink = MutableStateFlow("")
    val offerLink: StateFlow<String> = _offerLink

    fun setOfferLink(link: String) {
        _offerLink.value = link
    }
}
