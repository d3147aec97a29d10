package uz.lexa.ipak.core.commonComposables.transactionHistory.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.commonComposables.bottomSheet.IpakComposeBottomSheet
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.commonComposables.transactionHistory.model.IpakComposeTransactionContentParams
import uz.lexa.ipak.core.extensions.formatAsDate
import uz.lexa.ipak.core.extensions.space
import uz.lexa.ipak.transaction.history.ui.R

@Composable
fun IpakComposeTransactionHistoryDetailsSheet(
    params: IpakComposeTransactionContentParams,
    onDismiss: () -> Unit
) {
    IpakComposeBottomSheet(
        title = space(
            stringResource(R.string.transaction),
            params.number
        ),
        onDismiss = onDismiss,
    ) {
        // Secondary labels use app_dark_6 and values use app_dark_10 with medium weight; keep that
        // pairing for any new field.
        Column(modifier = Modifier.padding(horizontal = 32.dp, vertical = 30.dp)) {
            IpakComposeText(
                text = stringResource(R.string.transaction_date_with_time),
                textColor = colorResource(R.color.app_dark_6),
                textSize = 16.sp
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The date and the time are formatted separately from the same value, so both
                // calls must use the same input pattern, and params.date must match
                // "yyyy-MM-dd'T'HH:mm:ss". The date shows as day, month and year, and the time
                // beside it shows as hours and minutes.
                IpakComposeText(
                    text = formatAsDate(
                        params.date,
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "dd MM yyyy"
                    ),
                    textColor = colorResource(R.color.app_dark_10),
                    textSize = 16.sp,
                    textWeight = FontWeight.Medium
                )
                IpakComposeText(
                    text = formatAsDate(
                        params.date,
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "HH:mm"
                    ),
                    textColor = colorResource(R.color.app_dark_6),
                    textSize = 16.sp
                )
            }
            // The 20dp top padding here and on the purpose label matches the divider's vertical
            // padding, giving even spacing between sections.
            IpakComposeText(
                modifier = Modifier.padding(top = 20.dp),
                text = stringResource(R.string.receiver),
                textColor = colorResource(R.color.app_dark_6),
                textSize = 16.sp
            )
            IpakComposeText(
                text = params.receiver,
                textColor = colorResource(R.color.app_dark_10),
                textSize = 16.sp,
                textWeight = FontWeight.Medium,
            )
            IpakComposeText(
                modifier = Modifier.padding(top = 20.dp),
                text = stringResource(R.string.transaction_purpose),
                textColor = colorResource(R.color.app_dark_6),
                textSize = 16.sp
            )
            IpakComposeText(
                text = params.purpose,
                textColor = colorResource(R.color.app_dark_10),
                textSize = 16.sp,
                textWeight = FontWeight.Medium,
            )
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 20.dp),
                color = colorResource(R.color.app_dark_2)
            )
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // Both texts take weight 1f, so each gets half the row width. A long amount wraps
                // within its half instead of pushing the label out.
                IpakComposeText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.total),
                    textColor = colorResource(R.color.app_dark_10),
                    textSize = 20.sp,
                    textWeight = FontWeight.Medium
                )
                // Right alignment keeps the amount and currency flush with the sheet's end edge,
                // opposite the label.
                IpakComposeText(
                    modifier = Modifier.weight(1f),
                    text = space(
                        params.amount,
                        params.currency
                    ),
                    textAlignment = TextAlign.End,
                    textColor = colorResource(R.color.app_dark_10),
                    textSize = 20.sp,
                    textWeight = FontWeight.Medium
                )
            }
        }
    }
}
