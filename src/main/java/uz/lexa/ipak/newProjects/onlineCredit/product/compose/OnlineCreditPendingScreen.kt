/*
 * Shows a full-screen status page with a notification image, a bold accent title, a centred
 * secondary message and a green button at the bottom. The screen keeps no state of its own. Its
 * only action is the caller's onGoBack lambda, which runs when the button is clicked. The layout
 * relies on two equal-weight spacers that split the leftover height, so the image and texts float
 * in the middle while the button stays at the bottom.
 */
package uz.lexa.ipak.newProjects.onlineCredit.product.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButton
import uz.lexa.ipak.core.commonComposables.button.IpakComposeButtonState
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.online.credit.ui.R

@Composable
fun OnlineCreditPendingScreen(
    onGoBack: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the one below both have weight 1, so they get equal shares of the free
        // height. spacedBy(20.dp) still adds a 20dp gap between every pair of children, spacers
        // included.
        Spacer(modifier = Modifier.weight(1f))

        // A null contentDescription makes accessibility services skip this image as decorative.
        Image(
            painter = painterResource(id = R.drawable.ic_notification),
            contentDescription = null
        )

        IpakComposeText(
            text = stringResource(id = R.string.pending),
            fontSize = 18.sp,
            color = colorResource(id = R.color.accent),
            fontWeight = FontWeight.Bold
        )

        IpakComposeText(
            modifier = Modifier.padding(horizontal = 22.dp),
            text = stringResource(id = R.string.application_in_pending),
            fontSize = 15.sp,
            color = colorResource(id = R.color.textSecondary),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.weight(1f))

        // The vertical padding adds 20dp below the button, keeping it off the screen edge. Above
        // it, the arrangement's 20dp gap and this padding's 20dp add up to 40dp.
        IpakComposeButton(
            modifier = Modifier.padding(vertical = 20.dp),
            state = IpakComposeButtonState.GreenButton(
                text = stringResource(id = R.string.back_to_credits),
                onClick = onGoBack
            )
        )
    }
}
