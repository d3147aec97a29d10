/*
 * Keeps one loading/error state in a StateFlow that subclasses drive through setLoading and
 * setError. Each call replaces the whole state, so setLoading clears any earlier error and
 * setError always ends loading.
 */
package uz.lexa.ipak.credits.state

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseViewModel : ViewModel() {
    private val _viewState: MutableStateFlow<BaseViewState>
    /**
     * This is the same mutable flow as _viewState rather than a read-only view, so any holder of
     * this reference can also write the state.
     */
    val viewState: MutableStateFlow<BaseViewState>

    fun setLoading(isLoading: Boolean) {
        _viewState.value = BaseViewState(
            loading = isLoading,
            error = null,
        )
    }

    fun setError(throwable: Throwable) {
        _viewState.value = BaseViewState(
            loading = false,
            error = throwable
        )
    }

    init {
        _viewState = MutableStateFlow(
            BaseViewState(
                loading = false,
                error = null,
            )
        )
        viewState = _viewState
    }
}
