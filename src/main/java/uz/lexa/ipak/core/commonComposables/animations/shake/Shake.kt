/*
 * A ShakeController holds one rotation Animatable that shake drives and Modifier.shake reads.
 * Swings alternate between +maxDegrees and -maxDegrees, each lasting swingMillis, then the
 * rotation returns to 0. With shakes 3 and maxDegrees 5, it runs +5, -5, +5, 0 over 120 ms.
 */
package uz.lexa.ipak.core.commonComposables.animations.shake

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/**
 * How a shake runs: this many swings, each turning up to maxDegrees either way.
 */
data class ShakeConfig(
    val shakes: Int,
    val maxDegrees: Float,
    val swingMillis: Int = 30,
)

class ShakeController {
    internal val rotation = Animatable(0f)

    /**
     * Each animateTo suspends until done, and a new call on the same Animatable cancels a running
     * one.
     */
    suspend fun shake(config: ShakeConfig) {
        repeat(config.shakes) { swing ->
            val side = if (swing % 2 == 0) 1 else -1
            rotation.animateTo(side * config.maxDegrees, tween(config.swingMillis))
        }
        rotation.animateTo(0f, tween(config.swingMillis))
    }
}

@Composable
fun rememberShakeController(): ShakeController = remember { ShakeController() }

/**
 * Reading the value inside graphicsLayer redraws the layer each frame without recomposing.
 */
fun Modifier.shake(controller: ShakeController): Modifier =
    graphicsLayer { rotationZ = controller.rotation.value }
