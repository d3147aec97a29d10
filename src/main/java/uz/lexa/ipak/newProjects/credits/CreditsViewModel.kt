/*
 * Holds the credits screen list as a state flow and fills it from the forms-info use case. The
 * list starts with two headers around a banner so the screen has rows before any load. Each
 * getCredits call launches a coroutine that collects the use case's results. A success replaces
 * the whole list with the converted items, and a failure goes to setError.
 */
package uz.lexa.ipak.newProjects.credits

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uz.lexa.ipak.R
import uz.lexa.ipak.core.utils.ResUtil
import uz.lexa.ipak.domain.remote.credits.useCase.FormsInfoUseCase
import uz.lexa.ipak.domain.remote.credits.useCase.FormsInfoUseCaseParams
import uz.lexa.ipak.f_base.viewModel.BaseViewModel
import uz.lexa.ipak.newProjects.credits.adapter.CreditsItem
import uz.lexa.ipak.newProjects.credits.uiConvertor.toUiModel

class CreditsViewModel @Inject constructor(
    private val formsInfoUseCase: FormsInfoUseCase,
    private val resUtil: ResUtil
) : BaseViewModel() {

    /**
     * The starting items are built with resUtil strings when the view model is created and stay in
     * place until the first successful result.
     */
    private val _data = MutableStateFlow<List<CreditsItem>>(
        listOf(
            CreditsItem.CreditsHeader(
                resUtil.getString(R.string.credits)
            ),
            CreditsItem.CreditsBanner(
                title = resUtil.getString(R.string.credits_for_business),
                subtitle = resUtil.getString(R.string.more)
            ),
            CreditsItem.CreditsHeader(
                resUtil.getString(R.string.info_about_credits)
            )
        )
    )
    val data: StateFlow<List<CreditsItem>> = _data

    /**
     * Each call starts another collector, so repeated calls can both write to the list, and the
     * last result to arrive wins.
     */
    fun getCredits(branch: String, client: Long, sid: String) {
        viewModelScope.launch {
            setLoading(true)
            formsInfoUseCase.invoke(FormsInfoUseCaseParams(branch, client, sid)).collect {
                if (it.isSuccess) {
                    // Only a success is unwrapped here, so getOrThrow cannot throw at this point.
                    val creditsList = it.getOrThrow().toUiModel(resUtil)
                    _data.value = creditsList

                    // Loading is cleared only in this branch, so a failed result reaches setError
                    // without a setLoading(false) call here.
                    setLoading(false)
                }
                it.exceptionOrNull()?.let {
                    setError(it)
                }
            }
        }
    }
}
