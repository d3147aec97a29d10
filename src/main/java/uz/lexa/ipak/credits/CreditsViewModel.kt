/*
 * Holds the credits screen list as a state flow, seeded with two headers and a banner built from
 * string resources, and replaces it with the use case's mapped result when getCredits runs.
 * Loading is switched on before the request and switched off only in the success branch. A failure
 * is passed to setError and leaves the current list unchanged. Every emitted result of the
 * collected flow is handled in turn, so each later success overwrites the list again.
 */
package uz.lexa.ipak.credits

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import uz.lexa.ipak.R
import uz.lexa.ipak.credits.adapter.CreditsItem
import uz.lexa.ipak.credits.adapter.CreditsItem.CreditsBanner
import uz.lexa.ipak.credits.adapter.CreditsItem.CreditsHeader
import uz.lexa.ipak.credits.state.BaseViewModel
import uz.lexa.ipak.credits.uiConvertor.toUiModel
import uz.lexa.ipak.data.credits.domain.useCase.FormsInfoUseCase
import uz.lexa.ipak.data.credits.domain.useCase.FormsInfoUseCaseParams
import uz.lexa.ipak.utils.ResUtil

class CreditsViewModel @Inject constructor(
    private val formsInfoUseCase: FormsInfoUseCase,
    private val resUtil: ResUtil
) : BaseViewModel() {

    /**
     * The seed list is what the screen shows before any request finishes.
     */
    private val _data = MutableStateFlow<List<CreditsItem>>(
        listOf(
            CreditsHeader(resUtil.getString(R.string.credits)),
            CreditsBanner(
                resUtil.getString(R.string.credits_for_business),
                resUtil.getString(R.string.more)
            ),
            CreditsHeader(resUtil.getString(R.string.info_about_credits)),
        )
    )

    // for view
    val data: StateFlow<List<CreditsItem>> = _data

    fun getCredits(branch: String, client: Long, sid: String) {
        viewModelScope.launch {
            setLoading(true)
            formsInfoUseCase.invoke(
                FormsInfoUseCaseParams(
                    branch,
                    client,
                    sid
                )
            ).collect { result ->
                result.onSuccess {
                    // This replaces the whole list, the seed header and banner rows included.
                    _data.value = it.toUiModel(resUtil)
                    setLoading(false)
                }
                result.onFailure {
                    setError(it)
                }
            }
        }
    }

}
