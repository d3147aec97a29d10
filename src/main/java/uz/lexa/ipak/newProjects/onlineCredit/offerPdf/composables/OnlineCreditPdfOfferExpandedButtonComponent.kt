/*
 * Draws a 54dp-high accent button that animates between two forms: a 54dp circle holding a scroll
 * GIF, and a rounded bar as wide as the screen showing a text label. The expanded flag alone picks
 * the target width, the shape, the content and which of the two callbacks a tap runs. The caller
 * owns that flag and must flip it to move between the forms.
 */
package uz.lexa.ipak.newProjects.onlineCredit.offerPdf.composables

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.commonComposables.gif.GifLoader
import uz.lexa.ipak.online.credit.ui.R

@Composable
fun OnlineCreditPdfOfferExpandedButtonComponent(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onClickGif: () -> Unit,
    onClickButton: () -> Unit
) {
    val configuration = LocalConfiguration.current
    // Animates linearly over 300 ms toward the target. On a 360dp-wide screen, setting expanded to
    // true grows the width from 54dp to 360dp, and setting it back shrinks it to 54dp.
    val width by animateDpAsState(
        if (!expanded) {
            54.dp
        } else {
            configuration.screenWidthDp.dp
        },
        animationSpec = tween(
            durationMillis = 300,
            easing = LinearEasing
        ), label = ""
    )
    // The shape is not animated and switches at once, so a rounded rectangle narrower than the
    // screen shows while the width is still growing.
    val shape = if (!expanded) {
        CircleShape
    } else {
        RoundedCornerShape(14.dp)
    }
    // Clipping before clickable keeps the touch ripple inside the circle or rounded rectangle
    // instead of the square bounds.
    Box(
        modifier
            .width(width)
            .height(54.dp)
            .background(
                colorResource(R.color.accent),
                shape
            )
            .clip(shape)
            .clickable {
                // A tap on the circle runs onClickGif, while a tap on the bar runs onClickButton.
                if (expanded) {
                    onClickButton()
                } else {
                    onClickGif()
                }
            },
        contentAlignment = Alignment.Center
    ) {
        if (expanded) {
            // Kept to one line with an ellipsis so the label cannot wrap past the fixed 54dp
            // height.
            Text(
                text = stringResource(R.string.acquainted),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        } else {
            // The GIF is pinned to the end edge; while collapsed the box is also 54dp wide, so the
            // GIF fills it.
            GifLoader(
                R.drawable.scroll_to_bottom,
                Modifier
                    .align(Alignment.CenterEnd)
                    .size(54.dp)
                    .clip(CircleShape)
            )
        }
    }
}
