/*
 * Binds one online credit application row, and the state object decides which parts are shown.
 * Accepted shows the limit and the cancel and issue buttons, other states show the description,
 * and TechnicalIssue makes the row itself clickable. A loading flag swaps the content for a
 * running shimmer, and the last row drops its divider and gains bottom padding.
 */
package uz.lexa.ipak.newProjects.credits.adapter

import android.util.TypedValue
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import uz.lexa.ipak.credits.ui.R
import uz.lexa.ipak.credits.ui.databinding.OnlineCreditApplicationBinding

class OnlineCreditApplicationViewHolder(
    private val binding: OnlineCreditApplicationBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        param: CreditsItem.OnlineCreditApplication,
        onCancel: () -> Unit,
        onClick: (state: OnlineCreditApplicationStates) -> Unit
    ) {
        binding.apply {
            number.text = root.resources.getString(R.string.application_with_number, param.number)
            state.text = root.resources.getString(param.state.name)
            state.setTextColor(root.resources.getColor(param.state.textColor))
            stateDescription.text = param.stateMessage
            stateDescription.isVisible = param.state != OnlineCreditApplicationStates.Accepted
            limitContainer.isVisible = param.state == OnlineCreditApplicationStates.Accepted
            limit.text = param.limit
            cancelBtn.isVisible = param.state == OnlineCreditApplicationStates.Accepted
            // Listeners are set again on every bind, so a recycled holder calls back with this
            // row's lambdas and state rather than the previous row's.
            cancelBtn.setOnClickListener {
                onCancel()
            }
            issueBtn.isVisible = param.state == OnlineCreditApplicationStates.Accepted
            issueBtn.setOnClickListener {
                onClick(param.state)
            }
            divider.isVisible = !param.isLast
            forwardIcon.isVisible = param.state == OnlineCreditApplicationStates.TechnicalIssue

            if (param.isLast) {
                // Converts 20dp to whole pixels for the display density, so a density of 2.0 gives
                // 20 × 2.0 = 40 px.
                val extraPadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    root.resources.displayMetrics
                ).roundToInt()

                // Only the bottom padding changes, and the other sides keep their current values.
                root.setPadding(
                    root.paddingLeft,
                    root.paddingTop,
                    root.paddingRight,
                    extraPadding
                )
            }

            // Only TechnicalIssue rows react to a tap, which matches the forward icon shown for
            // that state, and taps in other states do nothing.
            mainContainer.setOnClickListener {
                if (param.state == OnlineCreditApplicationStates.TechnicalIssue) {
                    onClick(param.state)
                }
            }

            mainContainer.isVisible = !param.showLoading
            shimmerContainer.isVisible = param.showLoading
            shimmerDivider.isVisible = param.showLoading && !param.isLast
            if (param.showLoading) {
                shimmerContainer.startShimmer()
            }
        }
    }

}
