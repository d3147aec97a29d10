package uz.lexa.ipak.newProjects.corporateCards.history.composables.calendar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.corporate.cards.ui.R

object `ComposableSingletons$CorporateCardDateOptionsDialogKt` {

    /**
     * Full width is what lets TextAlign.Center center the title across the row; without
     * fillMaxWidth the text wraps its content and the centering has no effect.
     */
    internal val `lambda$1926472247`: @Composable () -> Unit = {
        IpakComposeText(
            Modifier.fillMaxWidth(),
            stringResource(R.string.select_time_period),
            colorResource(R.color.black),
            18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Emits no UI, so a slot given this lambda renders empty.
     */
    internal val `lambda$1359560214`: @Composable () -> Unit = {
    }
}
