/*
 * Draws a PIN entry indicator: a row of count dots, where the first filled dots grow and take the
 * accent color, with an error message underneath. A non-null error turns every dot to the error
 * color and shakes the row through the shake controller. When shake is true, one shared infinite
 * transition drives a keyframe animation for each dot, staggered by index, lifting the dots upward
 * in turn.
 */
package uz.lexa.ipak.fPinCode.internal

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.commonComposables.animations.shake.ShakeConfig
import uz.lexa.ipak.core.commonComposables.animations.shake.rememberShakeController
import uz.lexa.ipak.core.commonComposables.animations.shake.shake
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.extensions.isNotNull
import uz.lexa.ipak.pincode.ui.R
import kotlin.math.roundToInt

@Composable
fun PinCodePointer(
    count: Int,
    filled: Int,
    error: String?,
    shake: Boolean
) {
    // The controller is attached to the Row below and triggered from the effect, so both must use
    // this one instance.
    val controller = rememberShakeController()
    // One transition for all dots keeps their bounces on a common clock, so the delays for each
    // index stay in step.
    val transition = rememberInfiniteTransition("")

    // Keyed on error, the effect reruns only when the message changes: setting the same non-null
    // text again does not shake again, and clearing it to null does nothing.
    LaunchedEffect(error) {
        if (error != null)
            controller.shake(
                ShakeConfig(
                    shakes = 10,
                    maxDegrees = 5f
                )
            )
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .shake(controller)
                .height(12.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Dot idx starts after idx * 350 ms, the same as the step, so it begins rising just as
            // dot idx - 1 reaches its peak.
            repeat(count) { idx ->
                val offset = loadingAnimation(transition, count, 350, 20f, idx * 350)
                // The error check comes first, so with an error even filled dots take the error
                // color.
                val background by animateColorAsState(
                    targetValue = when {
                        error.isNotNull() -> R.color.errorTextFieldColor
                        // Dots 0 to filled - 1 are filled, so a filled of 0 or less leaves all
                        // grey and a filled of count or more fills all.
                        idx < filled -> R.color.accent
                        else -> R.color.grey_200
                    }.let { colorResource(id = it) },
                    label = ""
                )
                val size by animateDpAsState(
                    targetValue = if (idx < filled) 12.dp else 6.dp,
                    label = ""
                )
                Box(
                    modifier = Modifier
                        .size(size)
                        .offset {
                            // The lambda reads the animated value at placement, so the bounce
                            // moves the dot without recomposing. Values are pixels, and the minus
                            // sign lifts the dot by up to target pixels.
                            IntOffset(
                                x = 0,
                                y = if (shake) -offset.value.roundToInt() else 0
                            )
                        }
                        .background(background, CircleShape)
                )
            }
        }
        // orEmpty passes empty text when there is no error.
        IpakComposeText(
            text = error.orEmpty(),
            color = colorResource(id = R.color.errorTextFieldColor),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }
}

// Each dot rises to [target] after its own delay, then falls back to 0.
@Composable
private fun loadingAnimation(
    transition: InfiniteTransition,
    count: Int,
    step: Int,
    target: Float,
    delay: Int
) = transition.animateFloat(
    initialValue = 0f,
    targetValue = 0f,
    animationSpec = infiniteRepeatable(
        animation = keyframes {
            // One cycle lasts count * step, e.g. 4 * 350 = 1400 ms for four dots.
            durationMillis = count * step
            0f at delay using LinearEasing
            target at delay + step using LinearEasing
            // count / 2 is integer division. For count 4 and idx 0 this gives 350 * 2 = 700, so
            // the dot rises over 0–350 ms, is back at 0 by 700 and rests until the cycle repeats
            // at 1400.
            0f at (delay + step) * (count / 2)
        }
    ),
    label = ""
)
