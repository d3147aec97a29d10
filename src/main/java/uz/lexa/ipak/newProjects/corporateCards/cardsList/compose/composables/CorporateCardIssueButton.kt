/*
 * Draws the full-width "issue card" button for the corporate cards list. The card is a white
 * rounded row with a shadow and an accent-coloured border. It holds an add-card icon, a centred
 * caption and a blank slot the same size as the icon. The caller owns the tap behaviour and passes
 * it in as a lambda, so this file keeps no state.
 */
package uz.lexa.ipak.newProjects.corporateCards.cardsList.compose.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.corporate.cards.ui.R

/**
 * The caller's `onClickAction` runs on every tap, with no debouncing here. The icon has a null
 * content description, so assistive tools read only the caption.
 */
@Composable
fun CorporateCardIssueButton(onClickAction: () -> Unit) {
    // `clickable` comes before `padding`, so taps on the 16dp inner margin also count. The same
    // 14dp corner shape is given to shadow, border and background so their edges line up.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 6.dp,
                shape = RoundedCornerShape(14.dp),
                ambientColor = colorResource(R.color.buttonShadowColor)
            )
            .border(
                width = 1.dp,
                color = colorResource(R.color.accent),
                shape = RoundedCornerShape(14.dp)
            )
            .background(Color.White, RoundedCornerShape(14.dp))
            .clickable(onClick = onClickAction)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // the trailing spacer matches the icon width so the text stays centered
        Image(
            painter = painterResource(R.drawable.ic_add_card),
            contentDescription = null,
            modifier = Modifier.size(30.dp)
        )
        // `weight(1f)` gives the caption whatever width is left once both 30dp slots and the two
        // 10dp gaps are placed. On a 360dp row this is 360 − 32 − 60 − 20 = 248dp.
        IpakComposeText(
            text = stringResource(R.string.corp_card_issue),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            modifier = Modifier.weight(1f)
        )
        Spacer(modifier = Modifier.size(30.dp))

    }
}
