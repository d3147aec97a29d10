/*
 * Shows the current language as a tappable row: a circular code badge, the language title and a
 * down-arrow, all reporting taps through one callback.
 */
package uz.lexa.ipak.onboarding.internal.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.extensions.clickWithoutRipple
import uz.lexa.ipak.domain.local.LocalLanguageTypes
import uz.lexa.ipak.onboarding.R

/**
 * Stateless: it only displays the language it is given, and the caller decides what a tap does.
 */
@Composable
fun OnBoardingSelectLanguageComponent(
    language: LocalLanguageTypes,
    onClick: () -> Unit
) {
    // The whole row is the tap target, so the badge, the title and the arrow all call onClick;
    // spacedBy puts 10dp between each pair of neighbouring children.
    Row(
        modifier = Modifier.clickWithoutRipple { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The 5dp padding inside this gradient circle leaves a 5dp gradient ring visible around
        // the white badge drawn on top of it.
        Box(
            modifier = Modifier
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            colorResource(id = R.color.gradientColorStart),
                            colorResource(id = R.color.gradientColorEnd)
                        )
                    ),
                    shape = CircleShape
                )
                .padding(5.dp)
        ) {
            // CircleShape rounds the corners by half the shorter side, so this wider-than-tall
            // padded text becomes a pill; an id of "en" shows as "EN".
            IpakComposeText(
                modifier = Modifier
                    .background(
                        color = colorResource(id = R.color.white),
                        shape = CircleShape
                    )
                    .padding(
                        horizontal = 5.dp,
                        vertical = 3.dp
                    ),
                text = language.id.uppercase(),
                color = colorResource(id = R.color.accentColor),
                fontWeight = FontWeight.ExtraBold
            )
        }
        // Title is bold at 16sp.
        IpakComposeText(
            text = language.title,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // contentDescription is null because the arrow is decorative and the text next to it
        // already carries the meaning.
        Icon(
            painter = painterResource(id = R.drawable.arrow_down),
            contentDescription = null
        )
    }
}
