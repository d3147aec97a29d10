/*
 * Shows one transaction's details in a bottom sheet whose header joins the transaction label with
 * params.number. Below it come the date and time, receiver, purpose, a divider and the total with
 * its currency. Every value is read from params and nothing is kept or changed here, so the sheet
 * only redraws what it is given. Dismissal from the bottom sheet is passed straight to onDismiss,
 * and the file-wide opt-in lets experimental Material3 calls go without per-function annotations.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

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

/**
 * Holds no state of its own, so whether the sheet is shown rests with the caller through
 * onDismiss.
 */
@Composable
fun IpakComposeTransactionHistoryDetailsSheet(
    params: IpakComposeTransactionContentParams,
    onDismiss: () -> Unit
) {
    IpakComposeBottomSheet(
        headerTitle = stringResource(R.string.transaction).space(
            params.number
        ),
        onDismiss = onDismiss,
    ) {
        // The horizontal and vertical padding apply to the whole body, so every row below shares
        // the same inset.
        Column(modifier = Modifier.padding(horizontal = 32.dp, vertical = 30.dp)) {
            IpakComposeText(
                text = stringResource(R.string.transaction_date_with_time),
                color = colorResource(R.color.app_dark_6),
                fontSize = 16.sp
            )
            // Date and time sit side by side 5dp apart, top-aligned so both texts start on the
            // same line even if one wraps.
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The same raw params.date string is formatted twice with the same input pattern
                // "yyyy-MM-dd'T'HH:mm:ss"; this call keeps only day, month and year, separated by
                // spaces, in the darker medium style.
                IpakComposeText(
                    text = params.date.formatAsDate(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "dd MM yyyy"
                    ),
                    color = colorResource(R.color.app_dark_10),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                // The second pass keeps only 24-hour hours and minutes, in the lighter color so
                // the time reads as secondary to the date.
                IpakComposeText(
                    text = params.date.formatAsDate(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "HH:mm"
                    ),
                    color = colorResource(R.color.app_dark_6),
                    fontSize = 16.sp
                )
            }
            // Each field is a gray label above a darker medium value; the 20dp top padding on the
            // label separates one pair from the previous one.
            IpakComposeText(
                modifier = Modifier.padding(top = 20.dp),
                text = stringResource(R.string.receiver),
                color = colorResource(R.color.app_dark_6),
                fontSize = 16.sp
            )
            IpakComposeText(
                text = params.receiver,
                color = colorResource(R.color.app_dark_10),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
            IpakComposeText(
                modifier = Modifier.padding(top = 20.dp),
                text = stringResource(R.string.transaction_purpose),
                color = colorResource(R.color.app_dark_6),
                fontSize = 16.sp
            )
            IpakComposeText(
                text = params.purpose,
                color = colorResource(R.color.app_dark_10),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
            // Vertical padding puts 20dp of space both above and below the divider line.
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 20.dp),
                color = colorResource(R.color.app_dark_2)
            )
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // Both texts in this row take weight 1f, so each gets half the width whatever
                // their lengths.
                IpakComposeText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.total),
                    color = colorResource(R.color.app_dark_10),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium
                )
                // End alignment pins the amount and currency to the right edge, and a long value
                // wraps inside its half.
                IpakComposeText(
                    modifier = Modifier.weight(1f),
                    text = params.amount.space(
                        params.currency
                    ),
                    textAlign = TextAlign.End,
                    color = colorResource(R.color.app_dark_10),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
