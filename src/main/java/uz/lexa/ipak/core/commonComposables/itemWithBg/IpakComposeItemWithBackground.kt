/*
 * Draws a circular item, at most 40dp tall, whose background color comes from the state, and
 * centers one of three contents inside it, picked by the state's subtype: text, icon or remote
 * image. Each content gets its own inner circle with a 4dp shadow. Every color in the state is a
 * color resource id, resolved during composition by colorResource.
 */
package uz.lexa.ipak.core.commonComposables.itemWithBg

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import uz.lexa.ipak.core.commonComposables.text.IpakComposeText

@Composable
fun IpakComposeItemWithBackground(
    modifier: Modifier = Modifier,
    state: IpakComposeItemWithBackgroundState
) {
    // requiredHeightIn caps the height at 40dp even when the parent allows more. The background is
    // applied before the padding, so the 5dp padding lies inside the colored circle.
    Box(
        modifier = modifier
            .requiredHeightIn(max = 40.dp)
            .background(
                color = colorResource(id = state.viewBackgroundColor),
                shape = CircleShape
            )
            .padding(5.dp),
        contentAlignment = Alignment.Center
    ) {
        // Picks the content from the runtime subtype of state, while the outer box uses only
        // viewBackgroundColor, which every subtype shares.
        when (state) {
            is IpakComposeItemWithBackgroundState.TEXT -> {
                // Modifier order matters here: shadow, then background, then padding. The text
                // therefore sits 5dp from the sides and 3dp from the top and bottom of its own
                // shadowed circle.
                IpakComposeText(
                    modifier = Modifier
                        .shadow(
                            elevation = 4.dp,
                            shape = CircleShape,
                            ambientColor = colorResource(id = state.textShadowColor)
                        )
                        .background(
                            color = colorResource(id = state.textBackgroundColor),
                            shape = CircleShape
                        )
                        .padding(
                            horizontal = 5.dp,
                            vertical = 3.dp
                        ),
                    text = state.text,
                    color = colorResource(id = state.textColor),
                    fontSize = state.fontSize,
                    fontWeight = state.fontWeight
                )
            }

            is IpakComposeItemWithBackgroundState.ICON -> {
                // With no iconColor, the tint is Color.Unspecified, so the painter keeps its own
                // colors. A null contentDescription gives the icon no accessibility label.
                Icon(
                    painter = painterResource(id = state.resId),
                    contentDescription = null,
                    modifier = (state.iconBackgroundColor?.let {
                        // This ring is built only when iconBackgroundColor is non-null. Otherwise
                        // the icon gets a bare Modifier with no shadow, and iconShadowColor is
                        // never read.
                        Modifier
                            .shadow(
                                elevation = 4.dp,
                                shape = CircleShape,
                                ambientColor = colorResource(id = state.iconShadowColor)
                            )
                            .background(
                                color = colorResource(id = state.iconBackgroundColor),
                                shape = CircleShape
                            )
                            .padding(1.dp)
                    }) ?: Modifier,
                    tint = state.iconColor?.let { colorResource(id = it) } ?: Color.Unspecified
                )
            }

            is IpakComposeItemWithBackgroundState.AsyncImage -> {
                // Coil loads imageUrl asynchronously. The 5dp padding keeps the image inset inside
                // its colored circle.
                AsyncImage(
                    model = state.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .shadow(
                            elevation = 4.dp,
                            shape = CircleShape,
                            ambientColor = colorResource(id = state.imageShadowColor)
                        )
                        .background(
                            color = colorResource(id = state.imageBackgroundColor),
                            shape = CircleShape
                        )
                        .padding(5.dp)
                )
            }
        }
    }
}
