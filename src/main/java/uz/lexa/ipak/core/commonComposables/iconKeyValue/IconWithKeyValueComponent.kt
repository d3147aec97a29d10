/*
 * Draws one full-width row: a 24dp icon, then a column with a key label above a bold value, both
 * at 15sp. The icon comes from IconWithKeyValueComponentIconType, either a local drawable with an
 * optional tint or a remote image loaded by Coil's AsyncImage. The caller's modifier is applied to
 * the row before fillMaxWidth.
 */
package uz.lexa.ipak.core.commonComposables.iconKeyValue

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.uikit.R

@Composable
fun IconWithKeyValueComponent(
    modifier: Modifier = Modifier,
    icon: IconWithKeyValueComponentIconType,
    key: String,
    value: String,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The when covers the sealed interface exhaustively, so a new icon variant will not
        // compile until it gets a branch here. For Icon, a null color leaves the drawable
        // untinted; otherwise the color resource is resolved and applied as a tint.
        when (icon) {
            is IconWithKeyValueComponentIconType.Icon -> Image(
                painter = painterResource(id = icon.id),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = icon.color?.let { ColorFilter.tint(colorResource(id = icon.color)) }
            )

            is IconWithKeyValueComponentIconType.AsyncImage -> AsyncImage(
                model = icon.url,
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the key gets the secondary text color; the value passes no color and relies on
            // its bold weight for emphasis.
            IpakComposeText(
                text = key,
                color = colorResource(id = R.color.textSecondary),
                fontSize = 15.sp,
            )
            IpakComposeText(
                text = value,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
