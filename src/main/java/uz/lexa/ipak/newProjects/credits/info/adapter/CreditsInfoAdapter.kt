/*
 * Shows a list of key/value text pairs in a RecyclerView, one row per pair, through
 * CreditsInfoViewHolder. setData replaces the whole list, and each bind tells the holder whether
 * its row is first or last so the holder can style the list's edges.
 */
package uz.lexa.ipak.newProjects.credits.info.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.lexa.ipak.databinding.CreditsListItemViewBinding
import uz.lexa.ipak.newProjects.credits.info.viewHolder.CreditsInfoViewHolder

class CreditsInfoAdapter : RecyclerView.Adapter<CreditsInfoViewHolder>() {

    private var data: List<Pair<String, String>> = listOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(infoList: List<Pair<String, String>>) {
        data = infoList
        // Every row is redrawn after the swap, because no per-item changes are worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditsInfoViewHolder {
        val binding =
            CreditsListItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CreditsInfoViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: CreditsInfoViewHolder, position: Int) {
        // With three items, position 0 gets isFirst true and position 2 gets isLast true; with a
        // single item, both flags are true.
        holder.bind(data[position], position == 0, (data.lastIndex == position))
    }
}
