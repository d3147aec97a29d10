/*
 * Defines ready-made button configurations as a sealed hierarchy. Each subtype builds text,
 * background and shadow parameter objects from a few inputs and passes them up to the shared base,
 * along with the enabled and loading flags and the click handler. The two presets pass the same
 * enabled flag into every parameter object, so those objects match the base flag.
 */
package uz.lexa.ipak.core.commonComposables.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.R

/**
 * Callers read only these base properties. The subtypes keep their constructor inputs private, so
 * a state is created through one of the subtypes below.
 */
sealed class IpakComposeButtonState(
    val textParam: IpakComposeButtonTextParams,
    val background: IpakComposeButtonBackgroundParams,
    val shadow: IpakComposeButtonShadowParams,
    val enabled: Boolean,
    val isLoading: Boolean = false,
    val onClickAction: () -> Unit
) {
    /**
     * Green preset: loading is passed to the text params, the background params and the base.
     * Because the text colour checks loading before enabled, a loading button shows white text
     * even when btnEnabled is false.
     */
    data class GreenButton(
        private val text: String,
        private val btnEnabled: Boolean = true,
        private val loading: Boolean = false,
        private val onClick: () -> Unit,
    ) : IpakComposeButtonState(
        IpakComposeButtonTextParams(
            text = text,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            enabledColor = R.color.white,
            disabledColor = R.color.buttonTextDisabledColor,
            loadingColor = R.color.white,
            enabled = btnEnabled,
            isLoading = loading
        ),
        IpakComposeButtonBackgroundParams(
            shape = RoundedCornerShape(10.dp),
            enabledColor = R.color.accent,
            disabledColor = R.color.buttonDisabledColor,
            loadingColor = R.color.grey_200,
            enabled = btnEnabled,
            isLoading = loading
        ),
        IpakComposeButtonShadowParams(
            elevation = 6.dp,
            enabledColor = R.color.buttonShadowColor,
            disabledColor = R.color.buttonShadowColor,
            shape = RoundedCornerShape(10.dp),
            enabled = btnEnabled
        ),
        btnEnabled, loading, onClick
    )

    /**
     * This preset has no loading support, so isLoading keeps its default in the base and in the
     * text and background params. A null textDisabledColor falls back to textEnabledColor, so by
     * default the text colour stays the same when the button is disabled. The given shape is
     * shared by the background and the shadow.
     */
    data class WhiteButton(
        private val text: String,
        private val textEnabledColor: Int = R.color.textPrimary,
        private val textDisabledColor: Int? = null,
        private val btnEnabled: Boolean = true,
        private val shape: Shape = RoundedCornerShape(10.dp),
        private val onClick: () -> Unit,
    ) : IpakComposeButtonState(
        IpakComposeButtonTextParams(
            text = text,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            enabledColor = textEnabledColor,
            disabledColor = textDisabledColor ?: textEnabledColor,
            enabled = btnEnabled
        ),
        IpakComposeButtonBackgroundParams(
            shape = shape,
            enabledColor = R.color.viewBackground,
            disabledColor = R.color.viewBackground2,
            enabled = btnEnabled
        ),
        IpakComposeButtonShadowParams(
            elevation = 6.dp,
            enabledColor = R.color.buttonShadowColor,
            disabledColor = R.color.buttonShadowColor,
            shape = shape,
            enabled = btnEnabled
        ),
        btnEnabled, onClickAction = onClick
    )

    /**
     * The caller's params pass through unchanged and isLoading is fixed at false. btnEnabled sets
     * only the base flag, so the caller must set the params' own enabled and isLoading values to
     * match.
     */
    data class CustomButton(
        private val btnTextParam: IpakComposeButtonTextParams,
        private val btnBackground: IpakComposeButtonBackgroundParams,
        private val btnShadow: IpakComposeButtonShadowParams,
        private val btnEnabled: Boolean,
        private val onClick: () -> Unit,
    ) : IpakComposeButtonState(
        btnTextParam, btnBackground, btnShadow, btnEnabled, false, onClick
    )
}
