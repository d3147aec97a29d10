/*
 * Binds one payment-schedule row from CreditPaymentGraphParams strings into a RecyclerView item
 * and wires a tap on topView that toggles the leftover, plan, main, interest and overdue rows. The
 * expand arrow's rotation doubles as the expanded flag, so the holder keeps no other per-row
 * state. The caller passes isFirst and isLast so outer rows get extra spacing. Rows whose status
 * is "Fact" get a tinted background. The setMargins extension applies that spacing only when the
 * item's layout params support margins.
 */
package uz.lexa.ipak.credits.paymentGraph.viewHolder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.lexa.ipak.R
import uz.lexa.ipak.credits.paymentGraph.adapter.CreditPaymentGraphParams
import uz.lexa.ipak.databinding.CreditPaymentGraphItemViewBinding

class CreditPaymentGraphViewHolder(
    private val binding: CreditPaymentGraphItemViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(param: CreditPaymentGraphParams, isFirst: Boolean, isLast: Boolean) {
        binding.paymentDate.text = param.date
        binding.totalAmount.text = param.totalAmount
        binding.leftoverAmount.text = param.leftoverAmount
        binding.paymentPlan.text = param.paymentPlanAmount
        binding.mainAmount.text = param.mainAmount
        binding.interestAmount.text = param.interestAmount
        binding.overdueAmount.text = param.overdueAmount
        binding.topView.setOnClickListener {
            // The arrow's rotation is read as the state: at 0 the row counts as collapsed, so a
            // tap expands it and turns the arrow to 180; any other value collapses it and resets
            // the arrow to 0.
            if (binding.expandMore.rotation == 0f) {
                binding.expandMore.rotation = 180f
                binding.leftoverAmountText.visible()
                binding.leftoverAmount.visible()
                binding.paymentPlanText.visible()
                binding.paymentPlan.visible()
                binding.mainAmountText.visible()
                binding.mainAmount.visible()
                binding.interestAmountText.visible()
                binding.interestAmount.visible()
                binding.overdueAmountText.visible()
                binding.overdueAmount.visible()
            } else {
                binding.expandMore.rotation = 0f
                binding.leftoverAmountText.gone()
                binding.leftoverAmount.gone()
                binding.paymentPlanText.gone()
                binding.paymentPlan.gone()
                binding.mainAmountText.gone()
                binding.mainAmount.gone()
                binding.interestAmountText.gone()
                binding.interestAmount.gone()
                binding.overdueAmountText.gone()
                binding.overdueAmount.gone()
            }
        }
        // Values are raw pixels. A first row gets top 20 and a last row gets bottom 20, while a
        // middle row gets top 10 and bottom 0, so the only item in a one-row list gets 20 on both
        // sides.
        binding.root.setMargins(
            left = 16,
            top = if (isFirst) 20 else 10,
            right = 16,
            bottom = if (isLast) 20 else 0
        )
        // Only an exact, case-sensitive "Fact" status gets the highlight color; any other status
        // is transparent.
        binding.root.setBackgroundColor(
            if (param.status == "Fact")
                binding.root.context.resources.getColor(R.color.bg_credit_payment_graph)
            else binding.root.context.resources.getColor(R.color.transparent)
        )
    }
}

// Applies the given margins when the view sits in a layout that supports them.
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        params.setMargins(left, top, right, bottom)
        // Changing the params object in place does not by itself relayout the view, so this
        // request makes the new margins take effect.
        requestLayout()
    }
}
