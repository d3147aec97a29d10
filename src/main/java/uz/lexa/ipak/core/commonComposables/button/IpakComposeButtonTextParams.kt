/*
 * Holds a button's text styling and chooses which of three colour resource ids the text uses.
 */
package uz.lexa.ipak.core.commonComposables.button

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import uz.lexa.ipak.core.R

data class IpakComposeButtonTextParams(
    val text: String,
    val fontSize: TextUnit,
    val fontWeight: FontWeight,
    private val enabledColor: Int,
    private val disabledColor: Int,
    private val loadingColor: Int = R.color.white,
    val enabled: Boolean,
    val isLoading: Boolean = false
) {
    /**
     * Loading takes priority over disabled: isLoading=true with enabled=false gives loadingColor.
     * Only enabled and not loading gives enabledColor.
     */
    val color = when {
        isLoading -> loadingColor
        !enabled -> disabledColor
        else -> enabledColor
    }
}
