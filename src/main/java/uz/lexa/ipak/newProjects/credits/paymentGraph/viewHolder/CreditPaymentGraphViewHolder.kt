/*
 * Binds one payment schedule row into a card that expands and collapses. The date and total are
 * always shown, and the detail rows stay hidden until the top view is tapped. The expandMore
 * arrow's rotation is the only expand state: 0 means collapsed and 180 means expanded. bind resets
 * that state every time, so a recycled holder never keeps the previous item's open state. Outer
 * margins depend on whether the row is first or last, and rows whose status is "Fact" get a
 * highlighted background.
 */
package uz.lexa.ipak.newProjects.credits.paymentGraph.viewHolder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.lexa.ipak.R
import uz.lexa.ipak.databinding.CreditPaymentGraphItemViewBinding
import uz.lexa.ipak.newProjects.credits.paymentGraph.adapter.CreditPaymentGraphParams

class CreditPaymentGraphViewHolder(
    private val binding: CreditPaymentGraphItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(param: CreditPaymentGraphParams, isFirst: Boolean, isLast: Boolean) {
        with(binding) {
            paymentDate.text = param.date
            totalAmount.text = param.totalAmount
            leftoverAmount.text = param.leftoverAmount
            paymentPlan.text = param.paymentPlanAmount
            mainAmount.text = param.mainAmount
            interestAmount.text = param.interestAmount
            overdueAmount.text = param.overdueAmount
            // Resetting rotation and hiding the details is needed because RecyclerView reuses
            // holders, and a reused holder would otherwise show another item's expanded state.
            expandMore.rotation = 0f
            listOf(leftoverAmountText, leftoverAmount, paymentPlanText, paymentPlan, mainAmountText, mainAmount, interestAmountText, interestAmount, overdueAmountText, overdueAmount).forEach { it.visibility = View.GONE }

            topView.setOnClickListener {
                // The toggle reads its state from the arrow rotation, so anything else that
                // changes expandMore.rotation also flips what a tap does.
                if (expandMore.rotation==0f){
                    expandMore.rotation = 180f
                    leftoverAmountText.visibility = View.VISIBLE
                    leftoverAmount.visibility = View.VISIBLE
                    paymentPlanText.visibility = View.VISIBLE
                    paymentPlan.visibility = View.VISIBLE
                    mainAmountText.visibility = View.VISIBLE
                    mainAmount.visibility = View.VISIBLE
                    interestAmountText.visibility = View.VISIBLE
                    interestAmount.visibility = View.VISIBLE
                    overdueAmountText.visibility = View.VISIBLE
                    overdueAmount.visibility = View.VISIBLE
                } else{
                    expandMore.rotation = 0f
                    leftoverAmountText.visibility = View.GONE
                    leftoverAmount.visibility = View.GONE
                    paymentPlanText.visibility = View.GONE
                    paymentPlan.visibility = View.GONE
                    mainAmountText.visibility = View.GONE
                    mainAmount.visibility = View.GONE
                    interestAmountText.visibility = View.GONE
                    interestAmount.visibility = View.GONE
                    overdueAmountText.visibility = View.GONE
                    overdueAmount.visibility = View.GONE
                }
            }
            // The values are passed straight to setMargins as pixels. The first row gets top 20,
            // later rows get top 10, and only the last row gets bottom 20, so the gap between rows
            // is 10.
            root.setMargins(16, if (isFirst) 20 else 10, 16, if (isLast) 20 else 0)
            // The "Fact" check is an exact, case-sensitive match. Any other status, including
            // null, gets the transparent background, which also clears a highlight left from
            // earlier reuse.
            binding.root.setBackgroundColor(if (param.status == "Fact") binding.root.context.resources.getColor(R.color.bg_credit_payment_graph) else binding.root.context.resources.getColor(R.color.transparent))
        }
    }
}

// Applies the given margins when the view sits in a layout that supports them.
private fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // If layoutParams is not MarginLayoutParams, for example when it is null, the call silently
    // does nothing.
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        params.setMargins(left, top, right, bottom)
        // requestLayout makes the parent measure again so the changed margins take effect.
        requestLayout()
    }
}
