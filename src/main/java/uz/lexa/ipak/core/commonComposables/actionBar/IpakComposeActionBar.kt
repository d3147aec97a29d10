package uz.lexa.ipak.core.commonComposables.actionBar

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText

/**
 * Every leading icon gets this same content description, whatever its type.
 */
const val leadingIconDescription = "leadingIcon"

/**
 * Action bar composable.
 *
 * @param modifier modifier for layout
 * @param title the title or also referred as content.
 * @param leadingIcon icon shown at the start of the bar. Can be optional.
 * @param trailingIcon any composable icon or text or other data. Can be optional.
 */
@Composable
fun IpakComposeActionBar(
    modifier: Modifier = Modifier,
    title: String,
    leadingIcon: IpakComposeActionBarIcon? = null,
    trailingIcon: (@Composable RowScope.() -> Unit)? = null,
) {
    // The Box stacks its children, so the title stays centred on the full width whatever the icon
    // or trailing widths are, and a long title can draw over them.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp, vertical = 10.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // get activity instance if it is defined correctly otherwise null
        val activity: Activity? = LocalContext.current as? Activity

        // show icon button if icon is defined
        if (leadingIcon != null) {
            // Only BACK has built-in behaviour here. It goes back only when the context is an
            // Activity and does nothing otherwise.
            IconButton(onClick = {
                if (leadingIcon == IpakComposeActionBarIcon.BACK)
                    activity?.onBackPressed()
                else if (leadingIcon is IpakComposeActionBarIcon.CUSTOM)
                    leadingIcon.onClickIcon()
            }, modifier = Modifier.align(Alignment.CenterStart)) {
                // When the icon has no color resource, the tint falls back to the surrounding
                // content color.
                Image(painter = painterResource(id = leadingIcon.icon),
                    contentDescription = leadingIconDescription,
                    modifier = Modifier
                        .size(40.dp),
                    contentScale = ContentScale.Inside,
                    colorFilter = ColorFilter.tint(
                        color = if (leadingIcon.color != null) colorResource(leadingIcon.color!!) else LocalContentColor.current
                    ))
            }
        }

        // get title text view on center of X and Y
        IpakComposeText(
            modifier = Modifier.align(Alignment.Center),
            text = title,
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )
        // This row stays at the end even when empty, and its items are spaced 5dp apart.
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The block gets this RowScope as its receiver, so trailing content can use Row
            // modifiers.
            trailingIcon?.invoke(this)
        }
    }
}
