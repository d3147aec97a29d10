/*
 * Models the credit dialog variants as singleton objects, each fixing one icon and two string
 * resource IDs that a dialog reads to render itself.
 */
package uz.lexa.ipak.newProjects.credits.dialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import uz.lexa.ipak.credits.ui.R

/**
 * Values are resource IDs, not text, so callers must resolve them through a Context.
 */
sealed class OnlineCreditActionDialogType(
    @param:DrawableRes val icon: Int,
    @param:StringRes val title: Int,
    @param:StringRes val message: Int
) {
    data object CancelApplication : OnlineCreditActionDialogType(
        icon = R.drawable.ic_attention, title = R.string.cancelling_application,
        message = R.string.cancelling_application_description
    )

    data object TechnicalIssue : OnlineCreditActionDialogType(
        icon = R.drawable.ic_warning, title = R.string.technical_issue,
        message = R.string.technical_error_occurred
    )
}
