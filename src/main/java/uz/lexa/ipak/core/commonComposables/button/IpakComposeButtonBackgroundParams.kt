/*
 * Resolves a single background colour resource from the flags. Loading wins over disabled, so a
 * loading button that is also disabled shows loadingColor, which defaults to grey_200.
 */
package uz.lexa.ipak.core.commonComposables.button

import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Shape
import uz.lexa.ipak.core.R

data class IpakComposeButtonBackgroundParams(
    val shape: Shape,
    @ColorRes private val enabledColor: Int,
    @ColorRes private val disabledColor: Int,
    @ColorRes private val loadingColor: Int = R.color.grey_200,
    val enabled: Boolean,
    val isLoading: Boolean = false
) {
    @ColorRes val color: Int = when {
        isLoading -> loadingColor
        !enabled -> disabledColor
        else -> enabledColor
    }
}
