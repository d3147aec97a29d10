/*
 * Shows a single styled text line, built from string and color resources, as the placeholder when
 * the corporate card list is empty.
 */
package uz.lexa.ipak.newProjects.corporateCards.cardsList.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.R
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText

// List item shown when there are no corporate cards
@Composable
internal fun CardEmptyState() {
    // The 80 dp top padding sets the message apart from the top of its container, and size and
    // color are fixed here rather than taken from a theme.
    IpakComposeText(
        text = stringResource(
            id = R.string.do_not_have_card),
        modifier = Modifier.padding(top = 80.dp),
        fontSize = 16.sp,
        color = colorResource(
            id = R.color.black_999)
    )
}
