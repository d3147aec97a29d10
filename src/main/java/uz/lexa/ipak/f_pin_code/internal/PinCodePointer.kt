/*
 * Draws PIN entry progress as a row of circular dots with an error line beneath. Each dot's size
 * and color animate from whether its index is below the filled count and whether an error is
 * present. A non-null error recolors every dot and shakes the row through a shake controller that
 * the row's modifier observes.
 */
package uz.lexa.ipak.f_pin_code.internal

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.commonComposables.animations.shake.ShakeConfig
import uz.lexa.ipak.core.commonComposables.animations.shake.rememberShakeController
import uz.lexa.ipak.core.commonComposables.animations.shake.shake
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.extensions.isNotNull
import uz.lexa.ipak.f_pin_code.R

@Composable
internal fun PinCodePointer(count: Int, filledCount: Int, error: String?) {
    val shakeController = rememberShakeController()

    // Shake the dots whenever a new error arrives
    LaunchedEffect(error) {
        // The effect restarts only when the error value changes, so an identical repeated message
        // does not shake again, and null does nothing.
        if (error != null) {
            shakeController.shake(ShakeConfig(10, translateX = 5f))
        }
    }

    Column(verticalArrangement = Arrangement.spacedBy(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The fixed 12 dp height equals the largest dot size, so the row keeps its height while
        // dots grow and shrink.
        Row(
            modifier = Modifier
                .shake(shakeController)
                .height(12.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // For count 4 and filledCount 2, indices 0 and 1 are filled at 12 dp and indices 2 and
            // 3 stay at 6 dp. A count of zero draws no dots.
            repeat(count) { index ->
                val filled = index < filledCount

                val size by animateDpAsState(
                    targetValue = if (filled) 12.dp else 6.dp,
                    label = ""
                )

                // An error takes precedence over fill state, so every dot turns the error color
                // whatever the filled count.
                val color by animateColorAsState(
                    targetValue = if (error.isNotNull())
                        colorResource(id = R.color.errorTextFieldColor)
                    else if (filled)
                        colorResource(id = R.color.accentColor)
                    else
                        colorResource(id = R.color.grey_200),
                    label = ""
                )

                Box(
                    modifier = Modifier
                        .size(size)
                        .background(color, CircleShape)
                )
            }
        }

        // A null error gives empty text, so this element is composed in both states.
        IpakComposeText(
            text = error ?: "",
            textColor = colorResource(id = R.color.errorTextFieldColor),
            textSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
    }
}
