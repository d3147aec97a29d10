/*
 * Binds one credit row: copies the CreditsMainParams strings into its views, hides the divider
 * when isLast and sends row clicks to the given callback.
 */
package uz.lexa.ipak.newProjects.credits.adapter

import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import uz.lexa.ipak.databinding.CreditsMainContentBinding

class CreditsMainContentViewHolder(private val binding: CreditsMainContentBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(params: CreditsItem.CreditsMainParams, isLast: Boolean, onClick: () -> Unit) {
        binding.agreementNumber.text = params.agreementNumber
        binding.openDate.text = params.openDate
        binding.closeDate.text = params.closeDate
        binding.payment.text = params.payment
        binding.interestRate.text = params.interest
        binding.contractNumber.text = params.creditId

        val divider = binding.divider
        divider.isVisible = !isLast

        // lastItem is a flag separate from isLast; the bottom padding of 10 is in pixels and is
        // only ever added here, never removed.
        if (params.lastItem) binding.root.updatePadding(bottom = 10)
        binding.root.setOnClickListener { onClick() }
    }
}
