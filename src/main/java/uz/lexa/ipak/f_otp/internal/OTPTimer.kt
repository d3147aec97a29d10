/*
 * Draws a countdown ring: a full ring in the inactive color, plus an arc in the active color that
 * grows clockwise from the top by one step each second, with the seconds left shown in the center.
 * A coroutine keyed on the remaining time ticks once per second, and each tick restarts that
 * effect. When the time reaches zero, the restarted effect calls isDone and turns the timer off,
 * leaving the arc at a full circle.
 */
package uz.lexa.ipak.f_otp.internal

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.f_otp.R

@Composable
fun OTPTimer(
    modifier: Modifier = Modifier,
    totalTime: Long = 59L,
    inactiveBarColor: Color = colorResource(R.color.grey_200),
    activeBarColor: Color = colorResource(R.color.accentColor),
    strokeWidth: Dp = 5.dp,
    isDone: () -> Unit,
) {
    // Filled by onSizeChanged; it stays zero until the first layout, so both arcs have zero size
    // until then.
    val boxSize = remember { mutableStateOf(IntSize.Zero) }
    val angle = remember { mutableFloatStateOf(0f) }
    val isTimerRunning = remember { mutableStateOf(true) }
    // Time left in milliseconds; remember has no key, so a later totalTime does not reset it.
    val currentTime = remember { mutableLongStateOf(totalTime * 1000) }
    // Degrees added per tick, for example 360 / 59 ≈ 6.1, so 59 ticks make a full circle.
    val oneSecAngel = 360f / totalTime

    if (isTimerRunning.value) {
        // Keyed on the time left, so each decrement restarts this block and cancels the running
        // loop.
        LaunchedEffect(currentTime.longValue) {
            launch {
                while (currentTime.longValue != 0L) {
                    delay(1000)
                    currentTime.longValue -= 1000
                    angle.floatValue += oneSecAngel
                }
            }

            // launch does not suspend, so this check runs at each restart and is true only in the
            // restart keyed on zero.
            if (currentTime.longValue == 0L) {
                isDone()
                // Setting this to false removes the LaunchedEffect from composition, so isDone is
                // not called again.
                isTimerRunning.value = !isTimerRunning.value
            }
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .onSizeChanged { boxSize.value = it },

            ) {

            drawArc(
                color = inactiveBarColor,
                startAngle = -270F,
                sweepAngle = 360F,
                useCenter = false,
                size = Size(
                    boxSize.value.width.toFloat(),
                    boxSize.value.height.toFloat()
                ),
                style = Stroke(
                    width = strokeWidth.toPx(),
                    cap = StrokeCap.Square
                )
            )

            // 270 degrees is the top of the circle, since Compose measures angles clockwise from
            // three o'clock.
            drawArc(
                color = activeBarColor,
                startAngle = 270F,
                sweepAngle = angle.floatValue,
                useCenter = false,
                size = Size(
                    boxSize.value.width.toFloat(),
                    boxSize.value.height.toFloat()
                ),
                style = Stroke(
                    width = strokeWidth.toPx(),
                    cap = StrokeCap.Square
                )
            )
        }

        IpakComposeText(
            modifier = Modifier.align(Alignment.Center),
            text = (currentTime.longValue / 1000).toString(),
            fontSize = 12.sp,
            fontWeight = FontWeight(400)
        )
    }
}
