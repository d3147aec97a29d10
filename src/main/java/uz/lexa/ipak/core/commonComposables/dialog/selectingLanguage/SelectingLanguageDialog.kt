/*
 * Shows a modal dialog with one radio row for each LocalLanguageTypes entry. Tapping a row reports
 * that language through onChangeSelectedLang and then closes the dialog through onDismiss. The
 * dialog keeps no state of its own, so which row is marked depends only on selectedLang, and the
 * caller must pass the new value for the marker to move.
 */
package uz.lexa.ipak.core.commonComposables.dialog.selectingLanguage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import uz.lexa.ipak.core.R
import uz.lexa.ipak.core.commonComposables.text.IpakComposeText
import uz.lexa.ipak.domain.local.LocalLanguageTypes

@Composable
fun SelectingLanguageDialog(
    selectedLang: LocalLanguageTypes,
    onDismiss: () -> Unit,
    onChangeSelectedLang: (LocalLanguageTypes) -> Unit
) {
    // Dismissing from outside the content, such as by tapping outside or pressing back, calls only
    // onDismiss, so the language stays unchanged.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .background(color = Color.White, shape = RoundedCornerShape(5.dp))
                .padding(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Rows follow the enum's declaration order, so a new LocalLanguageTypes entry gets its
            // own row with no change here.
            for (type in LocalLanguageTypes.entries) {
                Row(
                    modifier = Modifier.clickable {
                        // The choice is reported before dismissal, even when the tapped language
                        // is already selected.
                        onChangeSelectedLang(type)
                        onDismiss()
                    },
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Selection is handled by the row click; the button itself does nothing
                    RadioButton(
                        selected = type == selectedLang,
                        onClick = null,
                        enabled = true,
                        colors = RadioButtonDefaults.colors(
                            selectedColor = colorResource(R.color.colorPrimary)
                        )
                    )
                    // The label is the entry's title.
                    IpakComposeText(
                        modifier = Modifier.weight(1f),
                        text = type.title,
                        color = colorResource(R.color.doc_black),
                        fontSize = 18.sp
                    )
                }
            }
        }
    }
}
