/*
 * Renders the credits list in a RecyclerView with one of three holders per row kind.
 * getItemViewType maps each sealed subtype to an enum ordinal, onCreateViewHolder inflates the
 * binding for that ordinal, and onBindViewHolder casts the item back according to the holder type.
 * Banner and credit-row taps go through optional listeners set by onBannerClick and onItemClick,
 * and a tap does nothing while the listener is null. Item changes are diffed with CreditsDiffUtil.
 */
package uz.lexa.ipak.credits.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uz.lexa.ipak.credits.adapter.CreditsItem.CreditsBanner
import uz.lexa.ipak.credits.adapter.CreditsItem.CreditsHeader
import uz.lexa.ipak.credits.adapter.CreditsItem.CreditsMainParams
import uz.lexa.ipak.databinding.CreditsBannerContentBinding
import uz.lexa.ipak.databinding.CreditsHeaderContentBinding
import uz.lexa.ipak.databinding.CreditsMainContentBinding
import uz.lexa.ipak.extensions.orZero

class CreditsListAdapter : ListAdapter<CreditsItem, RecyclerView.ViewHolder>(CreditsDiffUtil) {

    private var onBannerClick: CreditsBannerClickListener? = null
    private var onItemClick: CreditsItemClickListener? = null

    interface CreditsBannerClickListener {
        fun onClick()
    }

    interface CreditsItemClickListener {
        fun onClick(creditId: Long)
    }

    fun onBannerClick(listener: CreditsBannerClickListener) {
        this.onBannerClick = listener
    }

    fun onItemClick(listener: CreditsItemClickListener) {
        this.onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == CreditItemsType.HEADER.ordinal) {
            val view = CreditsHeaderContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CreditsHeaderViewHolder(view)
        } else if (viewType == CreditItemsType.BANNER.ordinal) {
            val view = CreditsBannerContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CreditsBannerViewHolder(view)
        } else if (viewType == CreditItemsType.MAIN_CONTENT.ordinal) {
            val view = CreditsMainContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CreditsMainContentViewHolder(view)
        } else {
            // View types come from getItemViewType, which yields only the three ordinals handled
            // above.
            throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CreditsHeaderViewHolder) {
            holder.bind(getItem(position) as CreditsHeader)
        } else if (holder is CreditsBannerViewHolder) {
            holder.bind(getItem(position) as CreditsBanner) {
                onBannerClick?.onClick()
            }
        } else if (holder is CreditsMainContentViewHolder) {
            val item = getItem(position) as CreditsMainParams
            // The flag is true when the item's first equal occurrence is the final index, compared
            // with data class equality; for example, in a five-row list the credit row at index 4
            // gets true.
            holder.bind(item, getCurrentList().indexOf(item) == getCurrentList().lastIndex) {
                // The string id is parsed with toLongOrNull, so a non-numeric id gives null, which
                // goes through orZero before reaching the listener.
                onItemClick?.onClick(item.id.toLongOrNull().orZero())
            }
        } else {
            throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else because CreditsItem is sealed, so a new subtype fails to compile
        // until it gets a branch here.
        return when (getItem(position)) {
            is CreditsHeader -> CreditItemsType.HEADER.ordinal
            is CreditsBanner -> CreditItemsType.BANNER.ordinal
            is CreditsMainParams -> CreditItemsType.MAIN_CONTENT.ordinal
        }
    }

    /**
     * Ordinals serve as view type ids, so this enum's order must stay the same for getItemViewType
     * and onCreateViewHolder.
     */
    enum class CreditItemsType {
        HEADER, BANNER, MAIN_CONTENT
    }
}
