/*
 * Draws one row of a selectable sheet list: a leading item with its background, bold text that
 * takes the leftover width, and a forward arrow. When selected, the row gets a pill-shaped
 * gradient from the two gradient color resources and ignores taps. Otherwise both colors are
 * transparent, and a tap calls onClick.
 */
package uz.lexa.ipak.core.commonComposables.bottomSheet.content

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.R
import uz.lexa.ipak.core.commonComposables.itemWithBg.IpakComposeItemWithBackground
import uz.lexa.ipak.core.commonComposables.itemWithBg.IpakComposeItemWithBackgroundState
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText

@Composable
fun IpakComposeSelectableSheetContent(
    leadingItem: IpakComposeItemWithBackgroundState,
    text: String,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    // Modifier order matters here. Background is painted in the rounded shape, clip keeps the
    // click ripple inside the same corners, and padding comes after clickable so the padded area
    // still responds to taps.
    Row(
        modifier = Modifier
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        colorResource(id = if (selected) R.color.gradientColorStart else R.color.transparent),
                        colorResource(id = if (selected) R.color.gradientColorEnd else R.color.transparent)
                    ),
                ),
                shape = RoundedCornerShape(60.dp),
            )
            .clip(RoundedCornerShape(60.dp))
            .clickable(enabled = !selected, onClick = onClick)
            .padding(vertical = 10.dp)
            .padding(start = 10.dp, end = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IpakComposeItemWithBackground(
            state = leadingItem
        )
        // weight(1f) lets the text fill the space between the leading item and the arrow, which
        // pushes the arrow to the row's end.
        IpakComposeText(
            modifier = Modifier.padding(start = 6.dp).weight(weight = 1f),
            text = text,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // A null contentDescription marks the arrow as decorative, so accessibility services do
        // not announce it.
        Icon(
            painter = painterResource(id = R.drawable.arrow_forward),
            contentDescription = null
        )
    }
}
