/*
 * Shows a banner row's title and subtitle and forwards a tap on the whole row to the given
 * callback.
 */
package uz.lexa.ipak.newProjects.credits.adapter

import androidx.recyclerview.widget.RecyclerView
import uz.lexa.ipak.databinding.CreditsBannerContentBinding

class CreditsBannerViewHolder(
    private val binding: CreditsBannerContentBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(param: CreditsItem.CreditsBanner, onClick: () -> Unit) {
        with(binding) {
            title.text = param.title
            subtitle.text = param.subtitle
            root.setOnClickListener {
                onClick.invoke()
            }
        }
    }
}
