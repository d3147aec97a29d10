/*
 * Builds the body of an action sheet from a list of label and handler pairs, with one tappable row
 * per pair in list order. Each row shows its label in bold with a forward arrow, and tapping the
 * row runs that pair's function. An empty list gives an empty column.
 */
package uz.lexa.ipak.newProjects.corporateCards.cardsList.compose.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.R
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText

@Composable
fun CorporateCardActionSheetContent(params: List<Pair<String, () -> Unit>>) {

    Column(
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The clip comes before clickable so the ripple stays inside the rounded shape, and the
        // padding comes after it so the padded area is also tappable.
        params.forEach { item->
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(60.dp))
                    .clickable(onClick = item.second)
                    .padding(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the label all remaining width, which keeps the arrow at the
                // row's end.
                IpakComposeText(
                    text = item.first,
                    modifier = Modifier.weight(1f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )

                // The arrow is decorative, so it has no content description.
                Icon(painter = painterResource(id = R.drawable.arrow_forward), contentDescription = null)
            }
        }
    }

}
