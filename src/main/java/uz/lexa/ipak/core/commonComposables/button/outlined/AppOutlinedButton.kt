/*
 * Draws a full-width outlined button as clickable centered text whose colors follow press and
 * enabled state. A remembered interaction source reports presses, which are copied into the params
 * so their derived colors drive the background, border and text.
 */
package uz.lexa.ipak.core.commonComposables.button.outlined

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText

@Composable
fun AppOutlinedButton(
    modifier: Modifier = Modifier,
    state: IpakOutlinedButtonParams,
    onClick: () -> Unit
) {
    // The same source is handed to clickable below, so presses on this text are what get collected
    // here, and remember keeps it across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Copying rebuilds the color fields, which are computed once at construction. For example,
    // enabled and pressed gives a colorPrimaryDark background with white text.
    val newParams = state.copy(
        isPressed = isPressed
    )

    // Top padding lies outside the background and border, while the inner vertical padding lies
    // inside the clickable area. With a null indication, the color swap is the only press
    // feedback.
    IpakComposeText(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .background(
                color = colorResource(id = newParams.backgroundColor),
                shape = RoundedCornerShape(8.dp)
            )
            .border(
                width = 1.dp,
                color = colorResource(id = newParams.borderColor),
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = newParams.enabled,
                role = Role.Button,
                onClick = onClick
            )
            .padding(vertical = 15.dp),
        text = stringResource(id = newParams.text),
        color = colorResource(id = newParams.textColor),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
    )
}
