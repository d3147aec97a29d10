/*
 * Draws a row of 10 dp circular page dots, one for each page. The dot matching the current page is
 * coloured with the accent colour, and every other dot is grey.
 */
package uz.lexa.ipak.onboarding.internal.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import uz.lexa.ipak.onboarding.R

@Composable
internal fun OnBoardingPagerIndicatorsComponent(
    maxCount: Int,
    currentIndex: Int
) {
    Row(
        modifier = Modifier.padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Dots are drawn for positions 0 until maxCount. With maxCount 3 and currentIndex 1, the
        // middle dot is accented. A maxCount of zero or less draws no dots, and a currentIndex
        // outside that range leaves every dot grey.
        repeat(maxCount) { position ->
            Box(
                modifier = Modifier
                    .size(10.dp)
                    .background(
                        color = colorResource(
                            if (currentIndex == position) R.color.accentColor else R.color.grey_200
                        ),
                        shape = CircleShape
                    )
            )
        }
    }
}
