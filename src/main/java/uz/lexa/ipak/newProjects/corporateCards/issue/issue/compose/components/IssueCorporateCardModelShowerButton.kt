/*
 * Draws a full-width white card row with caller-supplied text at the start and a grey down arrow
 * at the end, and calls onClick when the row is tapped. The row holds no state of its own. The
 * caller decides what text is shown and what a tap does.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.issue.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.corporate.cards.ui.R

@Composable
fun IssueCorporateCardModelShowerButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // Modifier order matters here. The shadow comes first so it draws outside the card. Clickable
    // comes before the padding, so the whole padded area reacts to taps. Shadow and background
    // share the same 14 dp corner shape so their outlines match. Inner spacing ends up as 16 dp
    // top and bottom, 20 dp at the start and 10 dp at the end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 6.dp,
                shape = RoundedCornerShape(14.dp),
                ambientColor = colorResource(R.color.buttonShadowColor)
            )
            .clickable(onClick = onClick)
            .background(
                color = colorResource(R.color.white),
                shape = RoundedCornerShape(14.dp)
            )
            .padding(vertical = 16.dp)
            .padding(start = 20.dp, end = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // SpaceBetween keeps this text at the start edge and the arrow at the end edge, whatever
        // the text length.
        IpakComposeText(
            text = text,
            color = colorResource(R.color.textSecondary),
            fontSize = 16.sp
        )

        // The arrow has a null contentDescription. The tint recolours the drawable grey regardless
        // of its own colours.
        Image(
            painter = painterResource(R.drawable.arrow_down),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(color = colorResource(R.color.grey_500))
        )
    }
}
