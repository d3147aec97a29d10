/*
 * Draws one round 80dp key of the PIN pad from a PinCodeScreenParams. A key with text gets a
 * gradient fill, the default ripple and the text at 40sp. A key with only an icon gets a
 * transparent fill, no click indication and the image at 40dp. A key with neither is transparent
 * and disabled, so it acts as an empty slot in the grid. If both are set, the text and the image
 * are both drawn, centred on top of each other.
 */
package uz.lexa.ipak.f_pin_code.internal

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import uz.lexa.ipak.f_pin_code.R
import uz.lexa.ipak.f_pin_code.model.PinCodeScreenParams

@Composable
internal fun PinCodeButton(param: PinCodeScreenParams) {
    // Both colour stops depend on the text alone, so an icon-only or empty key ends up with a
    // fully transparent brush.
    val gradient = Brush.linearGradient(
        listOf(
            colorResource(
                if (param.text.isNotNull()) R.color.gradientColorStart else R.color.transparent00
            ),
            colorResource(
                if (param.text.isNotNull()) R.color.gradientColorEnd else R.color.transparent00
            )
        )
    )
    // Remembered so the same source survives recomposition; it is passed in explicitly because the
    // indication is chosen by hand below.
    val interactionSource = remember { MutableInteractionSource() }
    val isEnabled = param.text.isNotNull() || param.icon.isNotNull()
    // The clip comes before the background and clickable, so the fill and the ripple stay inside
    // the circle rather than the square bounds.
    Box(
        modifier = Modifier
            .requiredSize(80.dp)
            .clip(CircleShape)
            .background(gradient, CircleShape)
            .clickable(
                enabled = isEnabled,
                onClick = param.onClick,
                interactionSource = interactionSource,
                indication = if (param.icon.isNotNull()) null else LocalIndication.current
            ), contentAlignment = Alignment.Center
    ) {
        if (param.text != null) {
            IpakComposeText(
                fontSize = 40.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                text = param.text!!,
            )
        }
        // With ContentScale.Inside, a large drawable shrinks to fit the 40dp box, but a small one
        // is never scaled up.
        if (param.icon != null) {
            Image(
                painter = painterResource(param.icon!!),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                contentScale = ContentScale.Inside
            )
        }
    }
}
