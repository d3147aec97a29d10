/*
 * Shows a modal card that asks for a numeric PIN and reports it through two callbacks. The typed
 * PIN lives in one local state value that starts empty and survives recomposition. The text field
 * updates it, and the confirm button reads it at click time and passes it to onConfirm. A dismiss
 * request and the cancel text both call onDismiss, so the caller hides the dialog by no longer
 * composing it.
 */
package uz.lexa.ipak.core.commonComposables.pinCodeDialog

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.core.commonComposables.textField.IpakComposeInputType
import uz.lexa.ipak.core.commonComposables.textField.IpakComposeTextField
import uz.lexa.ipak.pincode.dialog.ui.R

@Composable
fun IpakComposePinCodeDialog(
    title: String,
    certNumber: String,
    onDismiss: () -> Unit,
    onConfirm: (pinCode: String) -> Unit
) {
    // It starts empty, so confirming before typing passes an empty string to onConfirm.
    var pinCode by remember { mutableStateOf("") }
    // A dismiss request only calls onDismiss. The dialog stays on screen until the caller stops
    // composing it.
    Dialog(
        onDismissRequest = onDismiss
    ) {
        // The padding comes after the background, so the content is inset inside the white card
        // with 24dp rounded corners.
        Column(
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.white),
                    shape = RoundedCornerShape(24.dp)
                )
                .padding(
                    start = 16.dp,
                    top = 30.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            IpakComposeText(
                text = title,
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )

            // certNumber is passed as the format argument of the message string resource.
            IpakComposeText(
                text = stringResource(id = R.string.sign_dialog_message, certNumber),
                color = colorResource(id = R.color.textSecondary),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )

            IpakComposeTextField(
                text = pinCode,
                onChangeText = {
                    // Only digit input is accepted for the PIN
                    if (TextUtils.isDigitsOnly(it)) {
                        // isDigitsOnly returns true for an empty string, so clearing the field is
                        // allowed. Any change that contains a non-digit, such as pasting "12a", is
                        // dropped whole and the old value is kept.
                        pinCode = it
                    }
                },
                placeholder = stringResource(id = R.string.password_for_pin),
                inputType = IpakComposeInputType.PASSWORD,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                )
            )

            // spacedBy with Alignment.End pushes both buttons to the right edge with a 16dp gap
            // between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    16.dp,
                    Alignment.End
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Remembering the source keeps one instance across recompositions. With indication
                // null, the cancel text gets no ripple on press.
                val interactionSource = remember { MutableInteractionSource() }

                IpakComposeText(
                    modifier = Modifier
                        .clip(RoundedCornerShape(24.dp))
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onDismiss
                        ),
                    text = stringResource(id = R.string.cancel),
                    color = colorResource(id = R.color.accent),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )

                // The lambda is rebuilt only when onConfirm changes. It reads the pinCode state
                // when clicked, not when created, so typing "12" and then "123" before a click
                // sends "123".
                val confirmListener = remember(onConfirm) {
                    {
                        onConfirm(pinCode)
                    }
                }

                // The padding comes after clip, background and clickable, so the accent fill and
                // the touch area both include the 16dp padding. The cancel text has no padding, so
                // its touch area is only the text.
                IpakComposeText(
                    modifier = Modifier
                        .clip(RoundedCornerShape(24.dp))
                        .background(colorResource(id = R.color.accent))
                        .clickable(onClick = confirmListener)
                        .padding(16.dp),
                    text = stringResource(id = R.string.act_swift_sign_1),
                    color = colorResource(id = R.color.white),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}
