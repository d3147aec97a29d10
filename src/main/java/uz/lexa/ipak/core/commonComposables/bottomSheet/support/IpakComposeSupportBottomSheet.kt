/*
 * Shows a support bottom sheet offering two contact actions: dialing a fixed number and opening a
 * Telegram link. The public composable builds a list of icon, text and click-handler entries and
 * hands it to a private composable that renders one selectable row per entry. Each handler
 * dismisses the sheet through onDismiss before launching its intent.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package uz.lexa.ipak.core.commonComposables.bottomSheet.support

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import uz.lexa.ipak.core.R
import uz.lexa.ipak.core.commonComposables.bottomSheet.IpakComposeBottomSheet
import uz.lexa.ipak.core.commonComposables.bottomSheet.content.IpakComposeSelectableSheetContent
import uz.lexa.ipak.core.commonComposables.itemWithBg.IpakComposeItemWithBackgroundState

@Composable
fun IpakComposeSupportBottomSheet(
    onDismiss: () -> Unit,
) {
    // Captured during composition so the click lambdas can start activities later, outside
    // composable scope.
    val context = LocalContext.current
    // stringResource only works in composable scope, so texts are resolved here rather than inside
    // the click lambdas.
    val params = listOf(
        SupportBottomSheetParams(
            icon = R.drawable.phone_icon,
            text = stringResource(id = R.string.make_a_call)
        ) {
            onDismiss.invoke()
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:1296"))
            ContextCompat.startActivity(context, intent, null)
        },
        SupportBottomSheetParams(
            icon = R.drawable.telegram_icon,
            text = stringResource(id = R.string.write_on_telegram)
        ) {
            onDismiss.invoke()
            // If parsing throws, the intent is built with Uri.EMPTY instead.
            val uri = try {
                Uri.parse("https://t.me/IpakSupport")
            } catch (_: Exception) {
                Uri.EMPTY
            }
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        }
    )

    IpakComposeBottomSheet(
        onDismiss = onDismiss,
        headerTitle = stringResource(id = R.string.support_text),
        content = {
            IpakComposeSupportBottomSheetContent(params)
        }
    )

}

@Composable
private fun IpakComposeSupportBottomSheetContent(
    params: List<SupportBottomSheetParams>,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 18.dp)
            .padding(top = 10.dp, bottom = 30.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Emits one row per entry in list order, spaced 10dp apart.
        params.map {
            IpakComposeSelectableSheetContent(
                leadingItem = IpakComposeItemWithBackgroundState.ICON(it.icon),
                text = it.text,
                onClick = it.onClick
            )
        }
    }
}

/**
 * Pairs a drawable resource id with already-resolved text and the action run when the row is
 * tapped.
 */
private data class SupportBottomSheetParams(
    val icon: Int,
    val text: String,
    val onClick: () -> Unit,
)
