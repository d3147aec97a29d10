/*
 * Turns an item-based grid span function into an index-based one that lazy grids can call with
 * their scope.
 */
package uz.lexa.ipak.fPinCode

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemSpanAt(
    private val span: LazyGridItemSpanScope.(Any) -> GridItemSpan,
    private val items: List<Any>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // The span lambda has a receiver, so scope is passed as its first argument.
        return span(scope, items[index])
    }
}
