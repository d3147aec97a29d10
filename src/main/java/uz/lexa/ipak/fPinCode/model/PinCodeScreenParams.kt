/*
 * Bundles optional text and icon, a visibility flag that defaults to true, and a required click
 * callback.
 */
package uz.lexa.ipak.fPinCode.model

data class PinCodeScreenParams(
    val text: String? = null,
    val icon: Int? = null,
    val visible: Boolean = true,
    val onClick: () -> Unit,
)
