/*
 * Makes a modifier clickable without any visual press feedback.
 */
package uz.lexa.ipak.core.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
internal fun Modifier.clickWithoutRipple(
    enabled: Boolean = true,
    onClickAction: () -> Unit,
): Modifier {

    // Remembered so the same interaction source survives recompositions instead of being recreated
    // each time.
    val interactionSource = remember { MutableInteractionSource() }

    // A null indication suppresses the ripple; when enabled is false, clicks are ignored.
    return this.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClick = onClickAction,
    )
}
