/*
 * Renders a transaction history as one column of day groups in list order. Each group is a bold
 * date heading followed by that day's entries, and each entry is drawn by
 * IpakComposeTransactionHistoryContent. A tap on an entry passes that entry's params to
 * onClickItem.
 */
package uz.lexa.ipak.core.commonComposables.transactionHistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.commonComposables.transactionHistory.content.IpakComposeTransactionHistoryContent
import uz.lexa.ipak.core.commonComposables.transactionHistory.model.IpakComposeTransactionContentParams
import uz.lexa.ipak.core.commonComposables.transactionHistory.model.IpakComposeTransactionParams
import uz.lexa.ipak.core.extensions.formatAsDate
import uz.lexa.ipak.transaction.history.ui.R

@Composable
fun IpakComposeTransactionHistory(
    modifier: Modifier = Modifier,
    params: List<IpakComposeTransactionParams>,
    vertical: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(16.dp),
    onClickItem: (IpakComposeTransactionContentParams) -> Unit,
) {
    // Headings and entries are all direct children of this Column, so the vertical arrangement
    // spaces every row. Each heading adds 32 dp of top padding on top of that gap.
    Column(
        modifier = modifier,
        verticalArrangement = vertical,
        horizontalAlignment = Alignment.Start,
    ) {
        params.forEach { item-> IpakComposeText(
            modifier = Modifier.padding(top = 32.dp),
            text = item.date.formatAsDate(fromPattern = "dd.MM.yyyy", toPattern = "dd MMMM yyyy"),
            color = colorResource(id = R.color.app_dark_10),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
            // Entries of a day are shown from last to first
            item.content.reversed().forEach { contentItem ->
                IpakComposeTransactionHistoryContent(
                    params = contentItem,
                    onClick = { onClickItem(contentItem) }
                )
            }
        }
    }
}
