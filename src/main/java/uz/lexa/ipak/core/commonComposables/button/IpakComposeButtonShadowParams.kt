/*
 * Holds a button's shadow settings and resolves its colour resource at construction: enabledColor
 * when enabled, otherwise disabledColor.
 */
package uz.lexa.ipak.core.commonComposables.button

import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class IpakComposeButtonShadowParams(
    val elevation: Dp,
    @ColorRes private val enabledColor: Int,
    @ColorRes private val disabledColor: Int,
    val shape: Shape,
    val enabled: Boolean
) {
    @ColorRes val color: Int = if (enabled) enabledColor else disabledColor
}
