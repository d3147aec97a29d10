/*
 * Immutable pair of a loading flag and the last failure, both empty by default.
 */
package uz.lexa.ipak.credits.state

data class BaseViewState(
    val loading: Boolean = false,
    val error: Throwable? = null,
)
