/*
 * Shows a list of accounts and lets the user pick one and confirm it. The public screen keeps the
 * current choice in remembered state and draws each account through a private card wrapper. When
 * an account is insufficient and has a deficit, the wrapper adds a red strip showing the
 * shortfall; the shared account body comes from the inner item composable in both cases. Taps on
 * insufficient accounts are ignored and their radio button is hidden, so only sufficient accounts
 * can become the selection. The confirm button stays disabled until something is selected, then
 * hands the selected model to the caller.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.issue.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.math.BigDecimal
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButton
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButtonState
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.corporate.cards.ui.R
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.model.AccountItemUiModel
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.util.buildAnnotatedAmountString

/**
 * Stacks the account list above a confirm button; the selection lives only in this composable and
 * leaves it only through onButtonClicked.
 */
@Composable
fun IssueCorporateCardChooseAccountScreen(
    accountItems: List<AccountItemUiModel>,
    onButtonClicked: (accountItem: AccountItemUiModel) -> Unit,
) {
    // Uses remember rather than rememberSaveable, so the choice survives recomposition but not
    // recreation of the composition, and it always starts with nothing selected.
    var selectedItemAccount by remember { mutableStateOf<AccountItemUiModel?>(null)}
    Column {
        // weight(1f) lets the list take all height not used by the button, keeping the button
        // pinned below it. Items are keyed by accountId, so ids must be unique within accountItems
        // because LazyColumn rejects duplicate keys.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 30.dp),
            content = {
                items(accountItems, key = { it.accountId }){ accountItem ->
                    val isSelected = accountItem == selectedItemAccount
                    // isSelected is computed with ==, so a row counts as selected when its model
                    // equals the stored one. The deficit text is formatted at 11sp with normal
                    // weight for both integer and fractional parts, smaller than the balance, to
                    // fit the strip.
                    IssueCorporateCardPayAccountItem(
                        isSelected = isSelected,
                        onClick = { selectedItemAccount = accountItem },
                        isSufficient = accountItem.isAccountSufficient,
                        accountId = accountItem.accountId,
                        accountTypeName = accountItem.accountTypeName,
                        accountName = accountItem.accountName,
                        balance = buildAnnotatedAmountString(accountItem.accountBalance, currency = accountItem.currency),
                        deficit = buildAnnotatedAmountString(
                            accountItem.deficit,
                            currency = accountItem.currency,
                            integerPartFontSize = 11.sp,
                            fractionalPartFontSize = 11.sp,
                            integerPartFontWeight = FontWeight.Normal,
                            fractionalPartFontWeight = FontWeight.Normal
                        )
                    )
                    // Adds a gap after every item, including the last, on top of the 30dp bottom
                    // content padding.
                    Spacer(Modifier.height(8.dp))
                }
            }
        )

        // The button is enabled only when a selection exists. The let inside onClick still guards
        // against a null selection, so a click can never pass null to onButtonClicked.
        IpakComposeButton(
            modifier = Modifier
                .padding(top = 12.dp, bottom = 30.dp)
                .padding(horizontal = 16.dp),
            state = IpakComposeButtonState.GreenButton(
                text = stringResource(R.string.confirm),
                btnEnabled = selectedItemAccount != null,
                onClick = {
                    selectedItemAccount?.let { onButtonClicked(it) }
                }
            ),
        )
    }

}

/**
 * Wraps one account in a card and decides whether to draw the deficit strip. It receives already
 * formatted strings, so it does no amount formatting itself.
 */
@Composable
private fun IssueCorporateCardPayAccountItem(
    isSelected: Boolean,
    onClick: () -> Unit,
    isSufficient: Boolean,
    accountId: String,
    accountTypeName: String,
    accountName: String,
    balance: AnnotatedString?,
    deficit: AnnotatedString?,
) {
    Card(
        modifier = Modifier
            .clickable {
                // The whole card is clickable, but clicks are forwarded only for sufficient
                // accounts, which is what keeps insufficient rows from being selected.
                if (isSufficient) onClick()
            },
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        shape = RoundedCornerShape(12.dp)
    ) {
        // The strip needs both conditions. An insufficient account with a null deficit falls
        // through to the plain branch, which has no radio button and ignores taps.
        if (!isSufficient && deficit != null) {
            // The error-coloured background with 1dp padding on the start, top and end shows as a
            // thin border around the inner item. The bottom is left open because the message row
            // below sits on the same colour.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.errorTextFieldColor))
                    .padding(start = 1.dp, top = 1.dp, end = 1.dp)
            ) {
                IssueCorporateCardAccountItem(
                    isSelected = isSelected,
                    onClick = onClick,
                    isSufficient = isSufficient,
                    accountId = accountId,
                    accountName = accountName,
                    accountTypeName = accountTypeName,
                    balance = balance
                )
                // The message row sits under the inner item on the error background, which is why
                // both texts are white.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(
                        vertical = 4.dp,
                        horizontal = 12.dp
                    )
                ){
                    IpakComposeText(
                        text = stringResource(R.string.not_enough),
                        color = colorResource(R.color.white),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal
                    )
                    // The amount comes from the caller already formatted as an AnnotatedString;
                    // only its colour, size and weight are overridden here, and those are semibold
                    // to stand out from the label.
                    IpakComposeText(
                        modifier = Modifier
                            .padding(start = 4.dp),
                        text = deficit,
                        fontWeight = FontWeight.SemiBold,
                        color = colorResource(R.color.white),
                        fontSize = 11.sp
                    )
                }
            }
        } else {
            // A sufficient account gets the inner item with no extra decoration.
            IssueCorporateCardAccountItem(
                isSelected = isSelected,
                onClick = onClick,
                isSufficient = isSufficient,
                accountId = accountId,
                accountName = accountName,
                accountTypeName = accountTypeName,
                balance = balance
            )
        }
    }
}

/**
 * Draws the shared account body: a top row with an optional radio button, logo, name and id, and a
 * bottom row with the type badge, balance and flag. onClick is used only by the radio button,
 * which exists only for sufficient accounts.
 */
@Composable
private fun IssueCorporateCardAccountItem(
    isSelected: Boolean,
    onClick: () -> Unit,
    isSufficient: Boolean,
    accountId: String,
    accountName: String,
    accountTypeName: String,
    balance: AnnotatedString?,
) {
    // The 12dp clip matches the card's corner radius so the white background does not poke past
    // the rounded corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colorResource(R.color.white))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 12.dp,
                    end = 12.dp,
                    top = 12.dp,
                    bottom = 8.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no radio button, an insufficient account has no control of its own to select
            // it.
            if (isSufficient){
                RadioButton(
                    modifier = Modifier.size(20.dp, 20.dp),
                    selected = isSelected,
                    onClick = onClick,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = colorResource(R.color.def_app_primary_dark),
                        unselectedColor = colorResource(R.color.def_app_dark_4),
                    )
                )
            }

            // The start padding shrinks from 14dp to 6dp when the radio button is absent, so the
            // logo does not start too close to the card edge.
            Image(
                painter = painterResource(R.drawable.ic_logo_new),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = if (isSufficient) 14.dp else 6.dp,
                        end = 14.dp
                    )
                    .size(38.dp)
            )

            // weight(1f) makes the name and id take the remaining width between the logo and the
            // row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                IpakComposeText(
                    text = accountName,
                    color = colorResource(R.color.app_dark_10)
                )

                IpakComposeText(
                    text = accountId,
                    color = colorResource(R.color.app_dark_6),
                )
            }

        }
        // Tinted footer row; the badge sits at the start, and the weighted spacer pushes the
        // balance and flag to the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.viewBackground2))
                .padding(
                    start = 12.dp,
                    end = 12.dp,
                    top = 8.dp,
                    bottom = 8.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A corner radius of 140dp is larger than half the badge's height, so the badge is
            // drawn as a pill whatever its text length.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(140.dp))
                    .background(colorResource(R.color.badge_primary_muted_background))
                    .padding(
                        horizontal = 8.dp,
                        vertical = 4.dp
                    )
            ) {
                IpakComposeText(
                    text = accountTypeName,
                    fontSize = 11.sp,
                    color = colorResource(R.color.badge_primary_contrast_color)
                )

            }

            Spacer(modifier = Modifier.weight(1f))

            // When balance is null, only the flag appears after the spacer.
            balance?.let {
                IpakComposeText(
                    text = it,
                    color = colorResource(R.color.app_dark_10)
                )
            }


            Image(
                painter = painterResource(R.drawable.uzb_flag),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(20.dp)
            )
        }
    }
}

/**
 * Preview with three sample accounts: a very large balance, an insufficient account with a
 * deficit, and a long account-type name.
 */
@Composable
@Preview
private fun PreviewAccountComponent(){

    // The deficit is the absolute difference of two decimals: 12345.679943 − 1234985.678943 =
    // −1222639.999000, and abs gives 1222639.999000 with the scale of 6 kept.
    val dev1 = BigDecimal("12345.679943")
    val dev2 = BigDecimal("1234985.678943")
    var result = dev1.subtract(dev2)
    result = result.abs()

    // The balance has twenty integer digits to show how a very long amount lays out in the footer
    // row.
    val accountOnePreview = AccountItemUiModel(
        accountId = "2020 2020 2009 9390 9380",
        accountTypeName = "Основной",
        accountBalance = BigDecimal("12123212342343450000.679943"),
        accountName = "Наименование счета",
        currency = "UZS",
        isAccountSufficient = true,
        deficit = null,
    )

    // This is the only insufficient, non-null-deficit sample, so it is the one that draws the red
    // strip and ignores taps.
    val accountTwoPreview = AccountItemUiModel(
        accountId = "2020 2020 2009 9390 9381",
        accountTypeName = "Основной",
        accountBalance = BigDecimal("12345.679943"),
        accountName = "Наименование счета",
        currency = "UZS",
        isAccountSufficient = false,
        deficit = result,
    )

    val accountThreePreview = AccountItemUiModel(
        accountId = "2020 2020 2009 9390 9382",
        accountTypeName = "Счет для корпоративных карт",
        accountBalance = BigDecimal("12345.679943"),
        accountName = "Наименование счета",
        currency = "UZS",
        isAccountSufficient = true,
        deficit = null,
    )


    val items = listOf(
        accountOnePreview,
        accountTwoPreview,
        accountThreePreview
    )

    // The callback does nothing, so in preview the confirm button shows its enabled state but has
    // no effect.
    IssueCorporateCardChooseAccountScreen(
        accountItems = items,
        onButtonClicked = {}
    )
}
