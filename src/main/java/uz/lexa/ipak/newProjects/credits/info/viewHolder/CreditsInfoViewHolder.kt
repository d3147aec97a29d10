/*
 * Fills one key/value row and adjusts its edges by position: the divider is hidden on the last
 * row, the first row gets extra top padding and the last row gets extra bottom padding.
 */
package uz.lexa.ipak.newProjects.credits.info.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uz.lexa.ipak.databinding.CreditsListItemViewBinding

class CreditsInfoViewHolder constructor(private val binding: CreditsListItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(info: Pair<String, String>, isFirst: Boolean, isLast: Boolean) {
        binding.apply {
            key.text = info.first
            value.text = info.second

            divider.visibility = if (isLast) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // Padding values are in pixels. A middle row gets 0 top and bottom, and a one-row list
            // gets 30 top and 20 bottom.
            root.setPadding(
                root.paddingLeft,
                if (isFirst) 30 else 0,
                root.paddingRight,
                if (isLast) 20 else 0
            )
        }
    }
}
