/*
 * Shows credits rows in a RecyclerView, using one view type per CreditsItem subclass.
 * getItemViewType maps each item to an enum ordinal, onCreateViewHolder inflates the matching
 * binding for that ordinal, and onBindViewHolder picks the branch from the holder class. Click
 * listeners are stored in nullable fields and read when a tap happens, so a listener set after
 * binding still takes effect. A tap before any listener is set does nothing.
 */
package uz.lexa.ipak.newProjects.credits.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.databinding.CreditsBannerContentBinding
import uz.lexa.ipak.databinding.CreditsHeaderContentBinding
import uz.lexa.ipak.databinding.CreditsMainContentBinding

class CreditsListAdapter :
    ListAdapter<CreditsItem, RecyclerView.ViewHolder>(CreditsDiffUtil) {

    private var onBannerClick: CreditsBannerClickListener? = null
    private var onItemClick: CreditsItemClickListener? = null

    /**
     * View types are enum ordinals, so reordering CreditItemsType changes the numbers, but this
     * method and getItemViewType stay in step because both read the same enum.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            CreditItemsType.HEADER.ordinal -> {
                val binding = CreditsHeaderContentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CreditsHeaderViewHolder(binding)
            }

            CreditItemsType.BANNER.ordinal -> {
                val binding = CreditsBannerContentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CreditsBannerViewHolder(binding)
            }

            CreditItemsType.MAIN_CONTENT.ordinal -> {
                val binding = CreditsMainContentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CreditsMainContentViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CreditsHeaderViewHolder -> {
                val item = getItem(position)
                holder.bind(item as CreditsItem.CreditsHeader)
            }
            is CreditsBannerViewHolder -> {
                val item = getItem(position)
                holder.bind(item as CreditsItem.CreditsBanner) {
                    onBannerClick?.onClick()
                }
            }
            is CreditsMainContentViewHolder -> {
                val item = getItem(position) as CreditsItem.CreditsMainParams
                // indexOf uses data-class equality and returns the first equal item, and that
                // index is compared with the last index. For example, in a list of 5 the item at
                // index 4 gets isLast true.
                val currentPosition = currentList.indexOf(item)
                holder.bind(
                    params = item,
                    isLast = currentPosition == currentList.size.dec()
                ) {
                    // The id string goes through toLongOrNull, which gives null for text such as
                    // "A12", and that null is then passed through orZero.
                    onItemClick?.onClick(item.id.toLongOrNull().orZero())
                }
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The when needs no else because its three branches cover every CreditsItem subclass.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CreditsItem.CreditsBanner -> {
                CreditItemsType.BANNER.ordinal
            }

            is CreditsItem.CreditsHeader -> {
                CreditItemsType.HEADER.ordinal
            }

            is CreditsItem.CreditsMainParams -> {
                CreditItemsType.MAIN_CONTENT.ordinal
            }
        }
    }

    fun onItemClick(listener: CreditsItemClickListener) {
        onItemClick = listener
    }

    fun onBannerClick(listener: CreditsBannerClickListener) {
        onBannerClick = listener
    }

    enum class CreditItemsType {
        HEADER, BANNER, MAIN_CONTENT
    }

    fun interface CreditsItemClickListener {
        fun onClick(creditId: Long)
    }

    fun interface CreditsBannerClickListener {
        fun onClick()
    }
}
