/*
 * Defines one reusable composable lambda that draws the Uzbek flag drawable as an icon, with 10dp
 * horizontal padding and no icon color set.
 */
package uz.lexa.ipak.registration.phone

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uz.lexa.ipak.core.commonComposables.itemWithBg.IpakComposeItemWithBackground
import uz.lexa.ipak.core.commonComposables.itemWithBg.IpakComposeItemWithBackgroundState
import uz.lexa.ipak.registration.R

/**
 * As a top-level value, this lambda is created once and shared by every caller.
 */
internal val uzbekFlagIcon: @Composable () -> Unit = {
    IpakComposeItemWithBackground(modifier = Modifier.padding(horizontal = 10.dp),
        state = IpakComposeItemWithBackgroundState.ICON(resId = R.drawable.uzb_flag, iconColor = null))
}
