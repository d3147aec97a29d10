/*
 * Holds one shared composable lambda that draws the Uzbek flag drawable as an icon item, with 10
 * dp of horizontal padding, so screens can pass it into a slot.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.issue.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import uz.lexa.ipak.core.commonComposables.itemWithBg.IpakComposeItemWithBackground
import uz.lexa.ipak.core.commonComposables.itemWithBg.IpakComposeItemWithBackgroundState
import uz.lexa.ipak.corporate.cards.ui.R

internal object ComposableSingletonsIssueCorporateCardScreenKt {
    /**
     * Being a val in an object, every caller reuses the same lambda instance rather than building
     * a new one each time.
     */
    val uzbekFlagIcon: @Composable () -> Unit = {
        IpakComposeItemWithBackground(
            modifier = Modifier
                .padding(horizontal = 10.dp),
            state = IpakComposeItemWithBackgroundState.ICON(R.drawable.uzb_flag)
        )
    }
}
