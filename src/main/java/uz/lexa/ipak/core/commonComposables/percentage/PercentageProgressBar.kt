/*
 * Draws a rounded horizontal progress bar with its percentage as bold text centered below it.
 * PercentageProgressBar stacks CustomBoxProgressBar, an 8.dp spacer and the label in a full-width
 * column. The bar is a clipped track box holding a fill box whose width fraction is the clamped
 * progress.
 */
package uz.lexa.ipak.core.commonComposables.percentage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.uikit.R

/**
 * Truncates rather than rounds and does not clamp, e.g. 0.606f gives 60.6 and so "60", and 1.5f
 * gives "150" while the bar stays full; no percent sign is added.
 */
private fun progressToPercentage(progress: Float): String {
    return (progress * 100).toInt().toString()
}

@Composable
fun PercentageProgressBar(
    progress: Float,
    modifier: Modifier,
    backgroundColor: Color = colorResource(id = R.color.green_100),
    progressColor: Color = colorResource(id = R.color.darkGreen)
) {
    // The column builds its own Modifier, so the caller's modifier sizes only the bar, not this
    // column.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CustomBoxProgressBar(modifier, progress, backgroundColor, progressColor)
        Spacer(modifier = Modifier.height(8.dp))
        // The label color is fixed to darkGreen and does not follow progressColor.
        Text(
            text = progressToPercentage(progress),
            style = TextStyle(
                color = colorResource(id = R.color.darkGreen),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            ),
        )
    }
}

@Composable
fun CustomBoxProgressBar(
    modifier: Modifier,
    progress: Float,
    backgroundColor: Color,
    progressColor: Color
) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(backgroundColor)
    ) {
        // coerceIn keeps the fill inside the track: negative progress draws no fill, values above
        // 1 fill it, and 0.6f fills 60% of the width. The fill takes the track's full height and
        // is clipped to a circle shape so its ends are rounded too.
        Box(
            modifier = Modifier
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .fillMaxHeight()
                .clip(CircleShape)
                .background(progressColor)
        )
    }
}

@Composable
@PreviewLightDark
fun PercentageProgressBarPreview() {
    // The preview gives the bar a 10.dp height through the modifier, which the inner fill then
    // fills.
    PercentageProgressBar(
        progress = 0.6f,
        modifier = Modifier
            .fillMaxWidth()
            .height(10.dp),
    )
}
