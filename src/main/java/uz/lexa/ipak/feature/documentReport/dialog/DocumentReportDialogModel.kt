/*
 * Parcelable snapshot of a report dialog's progress, name and state, defaulting to an empty,
 * not-started dialog.
 */
package uz.lexa.ipak.feature.documentReport.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentReportDialogModel(
    val progress: Float = 0f,
    val name: String = "",
    val state: DocumentReportDialogState = DocumentReportDialogState.NOT_STARTED,
) : Parcelable
