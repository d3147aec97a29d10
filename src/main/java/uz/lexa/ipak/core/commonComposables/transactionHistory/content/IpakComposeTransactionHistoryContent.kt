/*
 * Renders one transaction history row: a fixed approval icon beside a column holding a
 * time-and-status line above a receiver, amount and currency line, all read from one
 * IpakComposeTransactionContentParams. A tap anywhere on the row goes to the caller's onClick. A
 * preview function draws the row with sample values on a white background.
 */
package uz.lexa.ipak.core.commonComposables.transactionHistory.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.commonComposables.transactionHistory.model.IpakComposeTransactionContentParams
import uz.lexa.ipak.core.extensions.clickWithoutRipple
import uz.lexa.ipak.core.extensions.formatAsDate
import uz.lexa.ipak.core.extensions.space
import uz.lexa.ipak.transaction.history.ui.R

/**
 * The caller's modifier is applied only to the outer Row. Params are shown as they are, with no
 * null or blank checks.
 */
@Composable
fun IpakComposeTransactionHistoryContent(
    modifier: Modifier = Modifier,
    params: IpakComposeTransactionContentParams,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier.clickWithoutRipple(
            onClick = onClick
        ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is the approved drawable for every transaction, whatever the params hold. A
        // null contentDescription gives it no accessibility label.
        Image(
            painter = painterResource(R.drawable.ic_approved),
            contentDescription = null,
            modifier = Modifier.size(30.dp)
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // params.date is parsed with the yyyy-MM-dd'T'HH:mm:ss input pattern and cut to HH:mm,
            // so a value at 09:35 shows as 09:35 followed by the approved label.
            IpakComposeText(
                text = params.date
                    .formatAsDate(fromPattern = "yyyy-MM-dd'T'HH:mm:ss", toPattern = "HH:mm")
                    .space(stringResource(R.string.approved)),
                color = colorResource(R.color.app_dark_6),
                fontSize = 16.sp
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the receiver all the width left after the amount and currency
                // are measured, so a long name is squeezed instead of the amount and currency.
                IpakComposeText(
                    modifier = Modifier.weight(1f),
                    text = params.receiver,
                    color = colorResource(R.color.app_dark_10),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                // The amount is shown exactly as given, so its sign and digit grouping must
                // already be formatted in params.
                IpakComposeText(
                    text = params.amount,
                    color = colorResource(R.color.app_dark_10),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                IpakComposeText(
                    text = params.currency,
                    color = colorResource(R.color.app_dark_6),
                    fontSize = 16.sp
                )
            }
        }
    }
}

/**
 * Preview only. The white background is added because the row draws none of its own.
 */
@Preview
@Composable
fun IpakComposeTransactionHistoryContentPreview() {
    // Arguments are passed by position, so each value's meaning follows the order of the params
    // constructor.
    IpakComposeTransactionHistoryContent(
        modifier = Modifier.background(Color.White),
        params = IpakComposeTransactionContentParams(
            "1234",
            "2025-08-01T09:35:29.92ZZ",
            "ATTO TRANSPORT TOLOV",
            "Some purpose",
            "-23 444",
            "UZS",
        ),
        onClick = {},
    )
}
