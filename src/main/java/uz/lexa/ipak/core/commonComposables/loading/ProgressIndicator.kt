/*
 * Draws a spinning ring with a gap, shaded by a sweep gradient. An infinite transition moves
 * rotationAngle from 0 to 360 degrees. On each frame the Canvas rotates the drawing by that angle
 * about its center and draws one stroked arc that leaves gapAngle degrees open.
 */
package uz.lexa.ipak.core.commonComposables.loading

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ProgressIndicator(
    modifier: Modifier = Modifier,
    colors: List<Color> = listOf(Color.White, Color.Green),
    strokeWidth: Dp = 8.dp,
    gapAngle: Float = 40f, // Размер зазора в градусах
) {
    val infiniteTransition = rememberInfiniteTransition()
    // Linear easing over 1200 ms turns the ring at a steady 0.3 degrees per millisecond.
    // Restarting at 0 shows no jump because 0 and 360 degrees look the same.
    val rotationAngle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1_200,
                easing = LinearEasing
            )
        ),
    )

    Canvas(
        modifier = modifier
    ) {
        val strokeWidthPx = strokeWidth.toPx()
        // With the default of 40, the arc runs from 20 to 340 degrees. The round caps reach into
        // the opening, so the visible gap is narrower than gapAngle.
        val startAngle = gapAngle / 2
        val sweepAngle = 360 - gapAngle

        val gradientBrush = Brush.sweepGradient(
            colors = colors,
            center = Offset(size.width / 2, size.height / 2)
        )

        // The gradient is drawn inside rotate, so it turns with the arc and the colors stay fixed
        // relative to the gap.
        rotate(rotationAngle) {
            drawArc(
                brush = gradientBrush,
                startAngle = startAngle,
                sweepAngle = sweepAngle,
                useCenter = false,
                style = Stroke(strokeWidthPx, cap = StrokeCap.Round)
            )
        }
    }
}

@Preview
@Composable
fun LoadingPreview() {
    ProgressIndicator()
}
