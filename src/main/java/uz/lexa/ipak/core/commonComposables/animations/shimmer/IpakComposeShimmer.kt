/*
 * Builds the Brush for a loading shimmer. When enabled, an infinite transition moves a float from
 * 0 to three times width over three times durationMillis and then restarts. A horizontal linear
 * gradient of colors covers the band from that value minus width up to that value. When disabled,
 * it returns a fully transparent gradient instead.
 */
package uz.lexa.ipak.core.commonComposables.animations.shimmer

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun ipakComposeShimmer(
    enabled: Boolean,
    width: Float = 1000f,
    durationMillis: Int = 700,
    colors: List<Color> = listOf(
        Color.LightGray.copy(alpha = 0.6f),
        Color.LightGray.copy(alpha = 0.2f),
        Color.LightGray.copy(alpha = 0.6f)
    )
): Brush {
    return if (enabled) {
        val infiniteTransition = rememberInfiniteTransition(label = "infiniteTransitionLabel")
        // With the defaults, x runs from 0 to 3000 over 2100 ms, so the band moves one width every
        // durationMillis. At x = 500 the gradient spans from -500 to 500.
        val x = infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = width * 3f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = durationMillis * 3,
                ),
                repeatMode = RepeatMode.Restart,
            ),
            label = "infiniteFloatTransitionLabel"
        )

        Brush.linearGradient(
            colors = colors,
            start = Offset(x.value - width, 0f),
            end = Offset(x.value, 0f)
        )
    } else { // not loading
        // Two transparent stops between equal start and end points give a brush that draws nothing
        // visible.
        Brush.linearGradient(
            colors = listOf(
                Color.Transparent, Color.Transparent
            ),
            start = Offset.Zero,
            end = Offset.Zero
        )
    }
}
