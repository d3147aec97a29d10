/*
 * Shows K1 documents as RecyclerView rows, each inflated from the ItemSwiftBinding layout and
 * filled by K1ListViewHolder. The list and the search text arrive together through setDocuments,
 * and the action set through onClickItem is passed on to every row.
 */
package uz.lexa.ipak.newProjects.k1.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.lexa.ipak.domain.remote.k1.model.getDocuments.GetK1DocumentsItemsModel
import uz.lexa.ipak.k1.ui.databinding.ItemSwiftBinding

internal class K1ListAdapter : RecyclerView.Adapter<K1ListViewHolder>() {

    private var onClickItem: ((item: GetK1DocumentsItemsModel) -> Unit)? = null
    private var searchedText: String? = null

    private var documentsList: List<GetK1DocumentsItemsModel> = listOf()

    /**
     * Replaces the list and the search text together and then redraws every row, so all holders
     * bind against the new text.
     */
    fun setDocuments(documents: List<GetK1DocumentsItemsModel>, filter: String?) {
        this.documentsList = documents
        this.searchedText = filter
        notifyDataSetChanged()
    }

    fun onClickItem(action: (item: GetK1DocumentsItemsModel) -> Unit) {
        this.onClickItem = action
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K1ListViewHolder {
        val binding = ItemSwiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return K1ListViewHolder(binding)
    }

    override fun getItemCount() = documentsList.size

    override fun onBindViewHolder(holder: K1ListViewHolder, position: Int) {
        // getOrNull makes a position outside the current list bind nothing, and the click lambda
        // captures this row's item and does nothing while no action is set.
        documentsList.getOrNull(position)?.let {
            holder.bind(it, searchedText){ onClickItem?.invoke(it) }
        }
    }

}
