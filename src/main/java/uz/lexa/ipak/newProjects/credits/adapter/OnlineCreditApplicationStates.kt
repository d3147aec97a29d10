/*
 * Lists online credit application states as singleton objects. Each pairs a string id with a label
 * resource and a text color resource, which the view holder reads when it binds a row.
 */
package uz.lexa.ipak.newProjects.credits.adapter

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import uz.lexa.ipak.credits.ui.R

/**
 * The view holder tells states apart by comparing objects, so each object is its own state even
 * where labels repeat. Accepted and IssuingCompleted both show the accepted label in accent color,
 * and InProgress and Issuing both use the in_progress label.
 */
sealed class OnlineCreditApplicationStates(
    val id: String,
    @StringRes val name: Int,
    @ColorRes val textColor: Int
){
    data object Accepted: OnlineCreditApplicationStates(
        id = "AcceptedMaxAmountApplication",
        name = R.string.accepted,
        textColor = R.color.accent
    )
    data object Rejected: OnlineCreditApplicationStates(
        id = "RejectedMaxAmountApplication",
        name = R.string.rejected,
        textColor = R.color.rejected_color
    )
    data object InProgress: OnlineCreditApplicationStates(
        id = "InProcessMaxAmountApplication",
        name = R.string.in_progress,
        textColor = R.color.in_progress_color
    )
    data object Issuing: OnlineCreditApplicationStates(
        id = "InProgressIssuingCredit",
        name = R.string.in_progress,
        textColor = R.color.accent
    )
    data object TechnicalIssue: OnlineCreditApplicationStates(
        id = "TechnicalIssue",
        name = R.string.technical_issue,
        textColor = R.color.rejected_color
    )
    data object IssuingCompleted: OnlineCreditApplicationStates(
        id = "CompletedIssuingCredit",
        name = R.string.accepted,
        textColor = R.color.accent
    )
    data object Cancelled: OnlineCreditApplicationStates(
        id = "ApplicationCancelledByUser",
        name = R.string.cancelled,
        textColor = R.color.rejected_color
    )
}
