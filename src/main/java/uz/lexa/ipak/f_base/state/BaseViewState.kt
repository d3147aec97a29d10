/*
 * Pairs a loading flag with an optional error; defaults mean idle.
 */
package uz.lexa.ipak.f_base.state

data class BaseViewState(
    val loading: Boolean = false, val error: Throwable? = null
)
