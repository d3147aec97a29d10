/*
 * Writes a header item's title into the row's title view.
 */
package uz.lexa.ipak.newProjects.credits.adapter

import androidx.recyclerview.widget.RecyclerView
import uz.lexa.ipak.databinding.CreditsHeaderContentBinding

class CreditsHeaderViewHolder(
    private val binding: CreditsHeaderContentBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(param: CreditsItem.CreditsHeader) {
        binding.itemTitle.text = param.title
    }
}
