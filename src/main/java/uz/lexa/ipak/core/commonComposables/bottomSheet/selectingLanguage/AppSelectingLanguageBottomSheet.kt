/*
 * Shows a titled bottom sheet listing every LocalLanguageTypes entry as a selectable row, with the
 * entry equal to the current selection marked. Tapping a row reports that language to the caller,
 * then invokes the dismiss lambda that IpakComposeBottomSheet hands to its content. The public
 * composable wraps the sheet, and the private one builds the rows.
 */
package uz.lexa.ipak.core.commonComposables.bottomSheet.selectingLanguage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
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

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IpakLanguageBottomSheet(
    selectedLanguage: LocalLanguageTypes,
    onDismiss: () -> Unit,
    onSelectLanguage: (LocalLanguageTypes) -> Unit,
) {
    IpakComposeBottomSheet(
        onDismiss = onDismiss,
        headerTitle = stringResource(R.string.select_language),
    ) { dismiss ->
        IpakLanguageBottomSheetContent(
            selectedLanguage = selectedLanguage,
        ) { language ->
            onSelectLanguage(language)
            // The dismiss lambda runs only after onSelectLanguage returns, so the caller has the
            // new language before the sheet starts closing.
            dismiss.invoke()
        }
    }
}

@Composable
private fun IpakLanguageBottomSheetContent(
    selectedLanguage: LocalLanguageTypes,
    onSelectLanguage: (LocalLanguageTypes) -> Unit,
) {
    Column(
        modifier = Modifier.padding(
            horizontal = 18.dp,
            vertical = 10.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows follow enum declaration order, and the leading badge shows the id uppercased, so an
        // id of "abc" shows "ABC".
        LocalLanguageTypes.entries.map { language ->
            IpakComposeSelectableSheetContent(
                leadingItem = IpakComposeItemWithBackgroundState.TEXT(
                    text = language.id.uppercase(),
                ),
                text = language.title,
                selected = language == selectedLanguage,
                onClick = { onSelectLanguage(language) },
            )
        }
    }
}
