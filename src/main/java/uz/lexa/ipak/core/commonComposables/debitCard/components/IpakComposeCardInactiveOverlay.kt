/*
 * Draws a dimmed layer the full size of the surrounding Box over the card, with a lock icon
 * centred above a rounded, error-coloured label whose text comes from the state's localized string
 * resource. Because it is a BoxScope extension, matchParentSize sizes it to the Box without
 * changing how the Box measures itself.
 */
package uz.lexa.ipak.core.commonComposables.debitCard.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCardState
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.debit.card.ui.R

@Composable
internal fun BoxScope.IpakComposeCardInactiveOverlay(
    state: IpakComposeDebitCardState
) {
    // spacedBy with CenterVertically keeps a 12dp gap between icon and label and centres the pair
    // vertically.
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .matchParentSize()
            .background(colorResource(R.color.transparent99))
    ) {
        // A null contentDescription marks the lock as decorative, so the label carries the
        // meaning.
        Image(painter = painterResource(R.drawable.ic_lock), contentDescription = null)
        // The first padding keeps the badge 14dp from the card edges; the padding after background
        // insets the text 6dp inside the badge.
        IpakComposeText(
            modifier = Modifier
                .padding(horizontal = 14.dp)
                .background(
                    colorResource(R.color.errorTextFieldColor),
                    RoundedCornerShape(10.dp)
                )
                .padding(6.dp),
            text = stringResource(state.localizedText),
            textAlign = TextAlign.Center,
            fontSize = 18.sp,
            color = Color.White
        )
    }
}
