package uz.lexa.ipak.feature.documentReport.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Ёрдамчи ҳужжат PDF файли учун диалогда бажариладиган амаллар.
 */
@Parcelize
enum class DocumentReportDialogAction : Parcelable {
    /**
     * OPEN is sent only after completion; CANCEL covers other states.
     */
    DOWNLOAD, CANCEL, OPEN
}
