/*
 * Shows a modal Material 3 bottom sheet with a drag handle, a bold title row with a close icon,
 * and caller-supplied content below. The sheet state comes from the caller's skip flag and
 * change-confirmation callback. A local animateToDismiss lambda hides the sheet in a coroutine,
 * then calls onDismiss only if the sheet really ended up hidden. That lambda drives the close icon
 * and is also passed into the content slot, so content can close the sheet with the same
 * animation. Scrim taps and swipe-downs reach onDismiss directly through onDismissRequest.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package uz.lexa.ipak.core.commonComposables.bottomSheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import uz.lexa.ipak.core.R
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.extensions.clickWithoutRipple

@Composable
fun IpakComposeBottomSheet(
    modifier: Modifier = Modifier,
    headerTitle: String,
    skipHalfExpanded: Boolean = false,
    onSheetStateChange: (SheetValue) -> Boolean = { true },
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.(animateToDismiss: () -> Unit) -> Unit
) {
    // With skipPartiallyExpanded set, the sheet has no half-height stop and opens fully expanded;
    // confirmValueChange lets the caller reject a target SheetValue by returning false.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = skipHalfExpanded,
        confirmValueChange = onSheetStateChange
    )

    // The scope is tied to this composition, so a pending hide is cancelled if the sheet leaves
    // composition.
    val scope = rememberCoroutineScope()

    // Hides the sheet with animation and reports the dismissal once it is no longer visible.
    val animateToDismiss: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            // invokeOnCompletion also runs when the hide job is cancelled; this check stops
            // onDismiss from firing while the sheet is still on screen.
            if (!sheetState.isVisible) {
                onDismiss()
            }
        }
    }

    // System dismissals skip animateToDismiss, because the sheet is already hiding itself in those
    // cases.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = 30.dp, topEnd = 30.dp
        ),
        containerColor = colorResource(R.color.white),
        contentColor = colorResource(R.color.textPrimary),
        scrimColor = colorResource(R.color.black).copy(alpha = 0.2f)
    ) {
        // Keeps the header and content above the system navigation bar.
        Column(
            modifier = Modifier
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A 40 dp by 4 dp rounded pill acting as the drag handle; the line itself is
            // transparent, so only the grey rounded background shows.
            HorizontalDivider(
                modifier = Modifier
                    .padding(
                        top = 17.dp,
                        bottom = 15.dp
                    )
                    .width(40.dp)
                    .background(
                        color = colorResource(R.color.grey_200),
                        RoundedCornerShape(5.dp)
                    ),
                thickness = 4.dp,
                color = colorResource(R.color.transparent)
            )

            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 28.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 10.dp
                    ),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight takes all leftover width, so a long title wraps instead of pushing
                // the close icon off the right edge.
                IpakComposeText(
                    modifier = Modifier.weight(1f),
                    text = headerTitle,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // ContentScale.Inside keeps the icon at its natural size when it is smaller than
                // the 40 dp grey circle.
                Image(
                    painter = painterResource(R.drawable.cancel_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .background(
                            colorResource(R.color.grey_100),
                            CircleShape
                        )
                        .clickWithoutRipple {
                            // Goes through the animation rather than calling onDismiss directly,
                            // so the sheet slides away before the caller removes it.
                            animateToDismiss()
                        },
                    contentScale = ContentScale.Inside
                )
            }

            content(animateToDismiss)
        }
    }
}
