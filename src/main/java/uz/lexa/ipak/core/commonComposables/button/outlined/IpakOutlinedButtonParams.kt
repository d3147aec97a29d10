/*
 * Keeps a button's text resource and enabled flag and derives color resource ids at construction,
 * with the pressed state taking priority over enabled.
 */
package uz.lexa.ipak.core.commonComposables.button.outlined

import uz.lexa.ipak.core.R

data class IpakOutlinedButtonParams(
    val text: Int,
    val enabled: Boolean,
    private val isPressed: Boolean = false,
) {
    val backgroundColor: Int =
        if (isPressed) R.color.colorPrimaryDark
        else if (enabled) R.color.transparent00
        else R.color.bt_trans

    val borderColor: Int =
        if (isPressed) R.color.colorPrimaryDark
        else if (enabled) R.color.colorPrimaryDark
        else R.color.silver

    val textColor: Int =
        if (isPressed) R.color.white
        else if (enabled) R.color.colorPrimaryDark
        else R.color.silver
}
