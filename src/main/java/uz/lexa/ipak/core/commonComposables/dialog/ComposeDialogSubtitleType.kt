/*
 * Models a dialog subtitle as either a plain String or an AnnotatedString carrying styling.
 */
package uz.lexa.ipak.core.commonComposables.dialog

import androidx.compose.ui.text.AnnotatedString

sealed interface ComposeDialogSubtitleType {


    data class Text(val text: String) : ComposeDialogSubtitleType

    data class StyledText(val text: AnnotatedString) : ComposeDialogSubtitleType
}
