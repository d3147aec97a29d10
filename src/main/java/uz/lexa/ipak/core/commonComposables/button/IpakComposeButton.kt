/*
 * Draws a full-width clickable row styled from an IpakComposeButtonState. Its shadow and
 * background params supply the shape, elevation and colour resources, and its text params style
 * the label. While state.isLoading is true, clicks are disabled and a shimmer brush runs over the
 * background. The label is also replaced by a loading string, followed by an animated run of dots.
 * A click clears focus and then calls state.onClickAction.
 */
package uz.lexa.ipak.core.commonComposables.button

import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import uz.lexa.ipak.core.R
import uz.lexa.ipak.core.commonComposables.animations.shimmer.ipakComposeShimmer
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText

@Composable
fun IpakComposeButton(modifier: Modifier = Modifier, state: IpakComposeButtonState) {
    val focusManager = LocalFocusManager.current

    val infiniteTransition = rememberInfiniteTransition(label = "")
    // Ramps from 0 to 3 over 1000 ms with EaseOut, then restarts at 0, so the dot count below
    // cycles once per second.
    val tt = infiniteTransition.animateFloat(
        initialValue = 0F, targetValue = 3F,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = EaseOut),
            repeatMode = RepeatMode.Restart
        ), label = ""
    )

    // Maps the animated value to zero to three dots. For example, 0.05 gives none and 1.4 gives
    // two. Values above 2.99 and up to 3 fall to the else branch and show none.
    val dots = with(tt.value) {
        when (this) {
            in 0f..<0.1f -> ""
            in 0.1f..<1f -> "."
            in 1f..<2f -> ".."
            in 2f..2.99f -> "..."
            else -> ""
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = state.shadow.elevation, shape = state.shadow.shape,
                ambientColor = colorResource(id = state.shadow.color)
            )
            .background(
                color = colorResource(id = state.background.color),
                shape = state.background.shape
            )
            .background(
                brush = ipakComposeShimmer(
                    enabled = state.isLoading,
                    colors = listOf(
                        colorResource(id = R.color.accent).copy(alpha = 0.0f),
                        colorResource(id = R.color.accent),
                        colorResource(id = R.color.accent).copy(alpha = 0.0f)
                    )
                ),
            )
            .clickable(
                enabled = state.enabled && !state.isLoading,
                role = Role.Button
            ) {
                // Clears focus first so any focused input gives it up before the click action
                // runs.
                focusManager.clearFocus()
                state.onClickAction()
            }
            .padding(horizontal = 10.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Shows the state's text unless loading, when the loading string resource takes its place.
        IpakComposeText(
            text = state.textParam.text.takeIf { !state.isLoading }
                ?: stringResource(R.string.loading_with_text),
            color = colorResource(id = state.textParam.color),
            fontSize = state.textParam.fontSize,
            fontWeight = state.textParam.fontWeight,
            textAlign = TextAlign.Center
        )

        // The dots sit in a fixed 20 dp slot, so the row keeps its width as the dot count changes.
        if (state.isLoading) IpakComposeText(
            modifier = Modifier.width(20.dp),
            text = dots,
            color = colorResource(id = state.textParam.color),
            fontSize = state.textParam.fontSize,
            fontWeight = state.textParam.fontWeight
        )
    }
}
