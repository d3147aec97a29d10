/*
 * Shows a banner row's title and subtitle, and sends any tap on the whole row to the callback
 * given at bind time, so a rebind replaces the earlier listener.
 */
package uz.lexa.ipak.credits.adapter

import androidx.recyclerview.widget.RecyclerView
import uz.lexa.ipak.credits.adapter.CreditsItem.CreditsBanner
import uz.lexa.ipak.databinding.CreditsBannerContentBinding

class CreditsBannerViewHolder(
    private val binding: CreditsBannerContentBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(param: CreditsBanner, onClick: () -> Unit) {
        binding.title.setText(param.title)
        binding.subtitle.setText(param.subtitle)

        binding.root.setOnClickListener {
            onClick()
        }
    }
}
