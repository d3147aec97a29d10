/*
 * Renders one cell of a lazy grid: the grid passes an index, and the matching PinCodeScreenParams
 * is drawn as a PinCodeButton that stays disabled while the view state is loading.
 */
package uz.lexa.ipak.fPinCode

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import uz.lexa.ipak.f_base.state.BaseViewState
import uz.lexa.ipak.fPinCode.internal.PinCodeButton
import uz.lexa.ipak.fPinCode.model.PinCodeScreenParams

class PinCodeScreenItem(
    private val items: List<PinCodeScreenParams>,
    private val viewState: BaseViewState,
) : @Composable LazyGridItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        PinCodeButton(param = items[index], enabled = !viewState.loading)
    }
}
