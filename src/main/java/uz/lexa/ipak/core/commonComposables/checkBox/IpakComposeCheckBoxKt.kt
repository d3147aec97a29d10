/*
 * Draws a checkbox as a 24dp rounded square whose fill and border colours animate toward the
 * colours chosen by its params, with a tick image shown only when checked. It handles no input
 * itself, so any click handling must come through the modifier passed in.
 */
package uz.lexa.ipak.core.commonComposables.checkBox

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import uz.lexa.ipak.uikit.R

@Composable
fun IpakComposeCheckbox(
    modifier: Modifier = Modifier,
    param: IpakComposeCheckboxParams,
) {
    // colorResource resolves the id on every recomposition, and animateColorAsState fades from the
    // previous colour to the new one instead of jumping when checked flips.
    val backgroundColor = animateColorAsState(
        targetValue = colorResource(param.backgroundColor),
        label = ""
    )
    val borderColor = animateColorAsState(
        targetValue = colorResource(param.borderColor),
        label = ""
    )

    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier,
    ) {
        // The inner square is always 24dp, while the outer Box carries the caller's modifier, so
        // sizing and padding apply around it.
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(backgroundColor.value, RoundedCornerShape(6.dp))
                .border(2.dp, borderColor.value, RoundedCornerShape(6.dp)),
            contentAlignment = Alignment.Center
        ) {
            if (param.checked) {
                // contentDescription is null, so accessibility services read no text for the tick.
                Image(
                    painter = painterResource(id = R.drawable.tick_icon),
                    contentDescription = null
                )
            }
        }
    }
}
