/*
 * Draws the card-history header as one row, with a bold period title on the left and a tappable
 * calendar link on the right. The composable holds no state. Tapping the link only forwards to
 * onClickCalendar, so the caller decides what choosing a period does.
 */
package uz.lexa.ipak.newProjects.corporateCards.history.composables.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.extensions.clickWithoutRipple
import uz.lexa.ipak.corporate.cards.ui.R

/**
 * Only the right-hand icon-and-text group reacts to taps; the title and the rest of the row do not
 * call onClickCalendar.
 */
@Composable
fun CorporateCardHistoryHeader(
    modifier: Modifier = Modifier,
    onClickCalendar: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) measures the title last, so the link keeps its natural width and the title
        // gets whatever is left, which pushes the link to the row's end.
        IpakComposeText(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.time_period),
            color = colorResource(R.color.app_dark_10),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        // Modifier order matters here: the 24dp height is fixed first, and the click is applied
        // before padding, so the 8dp side padding lies inside the tappable area.
        Row(
            modifier = Modifier
                .height(24.dp)
                .clickWithoutRipple { onClickCalendar() }
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription marks the icon as decorative, because the text beside it
            // already names the action.
            Image(
                painter = painterResource(R.drawable.ic_calendar),
                contentDescription = null,
            )
            IpakComposeText(
                text = stringResource(R.string.select_time_period),
                color = colorResource(R.color.app_primary),
            )
        }
    }
}
