/*
 * Bundles optional text and icon, a visibility flag that defaults to shown, and a required click
 * action.
 */
package uz.lexa.ipak.f_pin_code.model

data class PinCodeScreenParams(
    val text: String? = null,
    val icon: Int? = null,
    val visible: Boolean = true,
    val onClick: () -> Unit,
)
