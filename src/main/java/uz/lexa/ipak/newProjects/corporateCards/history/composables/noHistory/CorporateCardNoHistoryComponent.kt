/*
 * Shows a centred empty-state message, a bold title above a smaller grey explanation, for when a
 * period has no transactions. The composable holds no state, and its only input is the caller's
 * modifier.
 */
package uz.lexa.ipak.newProjects.corporateCards.history.composables.noHistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.corporate.cards.ui.R

@Composable
fun CorporateCardNoHistoryComponent(modifier: Modifier) {
    // fillMaxSize is chained after the caller's modifier, so it fills the space left once the
    // caller's padding or size limits apply. Within that space, Center arrangement and alignment
    // put both texts in the middle.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 20dp bottom padding sits on the title, which sets the gap between the two lines.
        IpakComposeText(
            modifier = Modifier.padding(bottom = 20.dp),
            text = stringResource(R.string.no_transaction),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
        // The secondary colour and the 18sp size against the title's 20sp bold mark this line as
        // the lesser one.
        IpakComposeText(
            text = stringResource(R.string.no_transaction_for_period),
            color = colorResource(R.color.textSecondary),
            fontSize = 18.sp
        )
    }
}
