/*
 * Builds a remembered callback that copies a card's PAN or CVV to the clipboard and confirms with
 * a short toast. If the model already holds secrets, it copies at once. Otherwise it marks the
 * target as pending and calls onShowSecretParams. A LaunchedEffect keyed on card.secrets then
 * completes the copy when new secrets reach the card.
 */
package uz.lexa.ipak.core.commonComposables.debitCard.helpers

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCardModel
import uz.lexa.ipak.core.extensions.isNotNull
import uz.lexa.ipak.debit.card.ui.R

@Composable
fun rememberCopyHandler(
    card: IpakComposeDebitCardModel,
    onShowSecretParams: (IpakComposeDebitCardModel) -> Unit
): (CopyTarget) -> Unit {

    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current

    // One flag per target, kept across recompositions, so a request made before secrets load can
    // be completed later by the effect.
    val pendingCopyPan = remember {
        mutableStateOf(false)
    }
    val pendingCopyCvv = remember {
        mutableStateOf(false)
    }

    // Finishes a copy that was requested before the secrets were loaded
    LaunchedEffect(card.secrets) {
        // Only the first matching branch runs, so if both flags are set when secrets arrive, the
        // PAN is copied and the CVV flag stays set until secrets change again.
        when {
            pendingCopyPan.value && card.secrets?.fullPan.isNotNull() -> {
                copyText(
                    manager = clipboard,
                    context = context,
                    text = card.secrets?.fullPan.orEmpty()
                )
                pendingCopyPan.value = false
            }

            pendingCopyCvv.value && card.secrets?.cvv.isNotNull() -> {
                copyText(
                    manager = clipboard,
                    context = context,
                    text = card.secrets?.cvv.orEmpty()
                )
                pendingCopyCvv.value = false
            }
        }
    }

    // Keying on card rebuilds the lambda for each new model, so it reads the current secrets
    // rather than the ones it captured earlier.
    return remember(card, clipboard, context, onShowSecretParams) {
        { target: CopyTarget ->
            if (card.secrets.isNotNull()) {
                val value = when (target) {
                    CopyTarget.PAN -> card.secrets?.fullPan
                    CopyTarget.CVV -> card.secrets?.cvv
                }
                // If secrets exist but the chosen field is null, orEmpty puts an empty string on
                // the clipboard.
                copyText(
                    manager = clipboard,
                    context = context,
                    text = value.orEmpty()
                )
            } else {
                when (target) {
                    CopyTarget.PAN -> pendingCopyPan.value = true
                    CopyTarget.CVV -> pendingCopyCvv.value = true
                }
                // The flag is set before this call, so the effect sees it when updated secrets
                // arrive.
                onShowSecretParams(card)
            }
        }
    }
}

private fun copyText(
    manager: ClipboardManager,
    context: Context,
    text: String
) {
    manager.setText(AnnotatedString(text))
    Toast.makeText(
        context,
        context.getString(R.string.copied_to_buffer),
        Toast.LENGTH_SHORT
    ).show()
}
