/*
 * Draws one 80 dp circular keypad key from a PinCodeScreenParams: a digit label, an icon, or
 * nothing. Digit keys get a gradient fill, while icon and empty keys are transparent. A key reacts
 * to clicks only when it is enabled and has a label or an icon, and a click runs the params'
 * onClick.
 */
package uz.lexa.ipak.fPinCode.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.extensions.isNotNull
import uz.lexa.ipak.fPinCode.model.PinCodeScreenParams
import uz.lexa.ipak.pincode.ui.R

@Composable
fun PinCodeButton(
    param: PinCodeScreenParams,
    enabled: Boolean,
) {
    // Gradient colours depend only on whether text is present, so an icon key such as backspace or
    // fingerprint stays transparent.
    val modifier = Modifier
        .requiredSize(80.dp)
        .clip(CircleShape)
        .background(
            shape = CircleShape,
            brush = Brush.linearGradient(
                listOf(
                    colorResource(if (param.text.isNotNull()) R.color.gradientColorStart else R.color.transparent00),
                    colorResource(if (param.text.isNotNull()) R.color.gradientColorEnd else R.color.transparent00)
                )
            )
        )

    // Icon keys get no press indication, and digit keys use the current theme indication; empty
    // cells have neither text nor icon, so they are never clickable.
    Box(
        modifier = modifier
            .clickable(
                remember {
                    // Remembered so the same interaction source survives recomposition.
                    MutableInteractionSource()
                }, indication = if (param.icon.isNotNull()) null else LocalIndication.current,
                enabled = enabled && (param.text.isNotNull() || param.icon.isNotNull()),
                onClick = param.onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        // Text and icon are drawn independently, so a params with both would show them overlaid in
        // the centre.
        param.text?.let { text ->
            IpakComposeText(
                fontSize = 40.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                text = text,
            )
        }
        param.icon?.let { icon ->
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                contentScale = ContentScale.Inside
            )
        }
    }
}
