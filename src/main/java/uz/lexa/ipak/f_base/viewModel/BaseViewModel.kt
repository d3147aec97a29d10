/*
 * Gives subclasses one observable screen state, and each setter replaces it whole, so loading and
 * an error are never set together.
 */
package uz.lexa.ipak.f_base.viewModel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import uz.lexa.ipak.f_base.state.BaseViewState

abstract class BaseViewModel : ViewModel() {
    private val _viewState = MutableStateFlow(BaseViewState())
    val viewState = _viewState

    /**
     * Setting loading, even to false, also drops any error held before.
     */
    fun setLoading(isLoading: Boolean) {
        _viewState.value = BaseViewState(loading = isLoading)
    }

    fun setError(throwable: Throwable) {
        _viewState.value = BaseViewState(error = throwable)
    }

    open fun clearState() {
        _viewState.value = BaseViewState()
    }
}
