/*
 * Shows a bottom sheet that lists every language constant so the user can pick one. The public
 * composable puts the private list inside the shared sheet and passes on the sheet's dismiss
 * callback, so a pick reports the language and then closes the sheet. onDismiss covers closing
 * without a pick. The list marks as selected the entry equal to the current language.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package uz.lexa.ipak.core.commonComposables.selectingLanguage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import uz.lexa.ipak.core.R
import uz.lexa.ipak.core.commonComposables.bottomSheet.IpakComposeBottomSheet
import uz.lexa.ipak.core.commonComposables.bottomSheet.content.IpakComposeSelectableSheetContent
import uz.lexa.ipak.core.commonComposables.itemWithBg.IpakComposeItemWithBackgroundState
import uz.lexa.ipak.domain.local.LocalLanguageTypes

@Composable
fun IpakLanguageBottomSheet(
    selectedLanguage: LocalLanguageTypes,
    onDismiss: () -> Unit,
    onSelectLanguage: (LocalLanguageTypes) -> Unit,
) {
    IpakComposeBottomSheet(
        headerTitle = stringResource(R.string.select_language),
        onDismiss = onDismiss,
    ) { animateToDismiss ->
        // Picking a language also closes the sheet
        IpakLanguageBottomSheetContent(selectedLanguage) { language ->
            onSelectLanguage(language)
            // Runs after the selection callback, so the choice is reported before the sheet is
            // asked to close.
            animateToDismiss()
        }
    }
}

@Composable
private fun IpakLanguageBottomSheetContent(
    types: LocalLanguageTypes,
    onSelectLanguage: (LocalLanguageTypes) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows follow the enum's declaration order. Exactly one row is selected, because each
        // entry is compared with the single current value. The badge shows the language id in
        // upper case.
        LocalLanguageTypes.entries.forEach { language ->
            IpakComposeSelectableSheetContent(
                selected = types == language,
                leadingItem = IpakComposeItemWithBackgroundState.TEXT(
                    text = language.id.uppercase()
                ),
                text = language.title,
                onClick = { onSelectLanguage(language) },
            )
        }
    }
}
