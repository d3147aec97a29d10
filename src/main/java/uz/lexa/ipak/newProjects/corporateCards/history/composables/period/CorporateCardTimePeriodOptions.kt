/*
 * Shows the period choices as a horizontally scrolling row of rounded labels and reports each tap
 * to the caller. The selected label is drawn with a dark fill and light text, and the rest with a
 * light fill and dark text. The row keeps no selection of its own, so the caller must update
 * selectedOption inside onSelect for the highlight to move.
 */
package uz.lexa.ipak.newProjects.corporateCards.history.composables.period

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import uz.lexa.ipak.corporate.cards.ui.R
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.extensions.clickWithoutRipple
import uz.lexa.ipak.newProjects.corporateCards.history.composables.period.model.CorporateCardTimePeriodOptions

/**
 * An option is highlighted when it equals selectedOption, so if no option matches, nothing is
 * highlighted, and if several match, all of them are.
 */
@Composable
fun CorporateCardTimePeriodOptions(
    options: List<CorporateCardTimePeriodOptions>,
    selectedOption: CorporateCardTimePeriodOptions,
    onSelect: (CorporateCardTimePeriodOptions) -> Unit,
) {
    // Puts an 8 dp gap between neighbouring labels.
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Clipping comes before the background so the fill is round, and padding comes after the
        // click handler so the padded area also responds to taps.
        items(
            items = options,
        ) { option ->
            IpakComposeText(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(if (option == selectedOption) colorResource(R.color.gray_500) else colorResource(R.color.gray_50))
                    .clickWithoutRipple { onSelect(option) }
                    .animateItem()
                    .padding(
                        horizontal = 8.dp,
                        vertical = 4.dp,
                    ),
                text = option.title,
                color = if (option == selectedOption) colorResource(R.color.gray_10) else colorResource(R.color.gray_800),
                fontSize = 12.sp,
            )
        }
    }
}
