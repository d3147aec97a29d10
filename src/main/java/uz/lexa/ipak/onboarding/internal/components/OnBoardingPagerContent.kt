/*
 * Renders one onboarding page from an OnBoardingUiParams: a picture area above a title and a
 * centred description. The picture box and the text column carry equal weights, so each takes half
 * of the height left inside the padding.
 */
package uz.lexa.ipak.onboarding.internal.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.onboarding.R
import uz.lexa.ipak.onboarding.model.OnBoardingUiParams
import uz.lexa.ipak.onboarding.model.OnBoardingUiParamsIconType

@Composable
internal fun OnBoardingPagerContent(
    params: OnBoardingUiParams
) {
    // The 45 dp horizontal padding narrows both the picture and the text, and the 22 dp gap
    // separates the picture box from the text column.
    Column(
        modifier = Modifier.padding(
            horizontal = 45.dp, vertical = 11.dp
        ),
        verticalArrangement = Arrangement.spacedBy(
            22.dp, alignment = Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Weight 1f matches the text column's weight, so each gets half of the remaining height
        // after the padding and the 22 dp gap.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // Any other icon type falls into the empty else branch, which leaves the box blank but
            // still holding its half of the height.
            when (val icon = params.icon) {
                is OnBoardingUiParamsIconType.AsyncImage -> {
                    // Coil loads the image from the URL, and aspectRatio(1f) keeps it square
                    // within the box's bounds.
                    AsyncImage(
                        model = icon.imageUrl,
                        contentDescription = null,
                        modifier = Modifier.aspectRatio(1f)
                    )
                }

                is OnBoardingUiParamsIconType.Icon -> {
                    // Material3 Icon tints the painter with the current content colour by default,
                    // while the AsyncImage branch draws its image without a tint.
                    Icon(
                        painter = painterResource(icon.resId),
                        contentDescription = null
                    )
                }

                else -> {}
            }
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(
                20.dp, alignment = Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            IpakComposeText(
                text = params.title,
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Only the description sets centre alignment and the secondary text colour, so a
            // wrapped title keeps IpakComposeText's default alignment.
            IpakComposeText(
                text = params.description,
                color = colorResource(R.color.textSecondary),
                fontSize = 18.sp,
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Center
            )
        }
    }
}
