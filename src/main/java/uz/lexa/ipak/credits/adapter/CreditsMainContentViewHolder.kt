/*
 * Shows one credit's main details in a RecyclerView row, copying the text fields of
 * CreditsItem.CreditsMainParams into the bound layout. The caller passes, on each bind, whether
 * this row is the last one and what a tap should do. Two flags shape the row's ending: isLast
 * hides the divider, and params.lastItem adds bottom padding.
 */
package uz.lexa.ipak.credits.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uz.lexa.ipak.databinding.CreditsMainContentBinding

class CreditsMainContentViewHolder(private val binding: CreditsMainContentBinding)
    : RecyclerView.ViewHolder(binding.root) {
    fun bind(params: CreditsItem.CreditsMainParams, isLast: Boolean
                      , onClick: () -> Unit) {
        with(binding) {
            agreementNumber.text = params.agreementNumber
            openDate.text = params.openDate
            closeDate.text = params.closeDate
            payment.text = params.payment
            interestRate.text = params.interest
            contractNumber.text = params.creditId
            // The divider only separates rows, so it is hidden when isLast is true.
            divider.visibility = if (!isLast) View.VISIBLE else View.GONE

            // When lastItem is true, the bottom padding becomes 10 pixels, since setPadding takes
            // pixels, and the other three sides stay as they are.
            params.lastItem.let {
                if (it) {
                    binding.root.apply {
                        setPadding(
                                paddingLeft,
                                paddingTop,
                                paddingRight,
                                10
                        )
                    }
                }
            }


            // The whole row is the tap target, and each bind replaces the listener, so a recycled
            // row never keeps the previous item's callback.
            root.setOnClickListener {
                onClick()
            }
        }
    }
}
