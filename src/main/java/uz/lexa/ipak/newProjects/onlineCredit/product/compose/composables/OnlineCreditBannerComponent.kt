/*
 * Draws a banner with text overlaid on an image that Coil loads asynchronously from the image
 * string. Box paints its children in order, so the text row is drawn on top of the image. The
 * Box's height is the taller of the two children.
 */
package uz.lexa.ipak.newProjects.onlineCredit.product.compose.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText

@Composable
fun OnlineCreditBannerComponent(
    image: String,
    text: String,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // FillBounds stretches the image to exactly full width by 95dp, ignoring its aspect ratio,
        // and clip rounds the corners by 10dp.
        AsyncImage(
            model = image,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(95.dp)
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.FillBounds
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text and the spacer after it both have weight 1, so the text gets half the
            // padded width. For example, on a 360dp row the text gets (360 − 40) / 2 = 160dp.
            // Longer text wraps to two lines and then ends in an ellipsis.
            IpakComposeText(
                modifier = Modifier.weight(1f),
                text = text,
                fontSize = 22.sp,
                fontWeight = FontWeight.ExtraBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // Without this filler, the weighted text would take the whole row width.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
