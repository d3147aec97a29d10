/*
 * Parcelable dialog lifecycle: not started, in progress, then completed, in declaration order.
 */
package uz.lexa.ipak.feature.documentReport.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DocumentReportDialogState : Parcelable {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETED
}
