/*
 * Shows currency purchase rows in a RecyclerView and tracks which of them the user has ticked.
 * setData replaces the rows and clears the selection. Each bind gives the holder a callback that
 * rebuilds the checked list and then notifies the owner through onCheckedDocumentsChanged, which
 * can read the result with getCheckedDocuments.
 */
package uz.lexa.ipak.screens

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.lexa.ipak.databinding.ItemCurpurdocBinding

class CurrencyPurchaseDocumentAdapter(
    private val onCheckedDocumentsChanged: () -> Unit,
    private val onSelectDocument: (id: Long) -> Unit
) :
    RecyclerView.Adapter<CurrencyPurchaseViewHolder>() {

    private var documents: List<CurrencyPurchaseUiModel> = arrayListOf()
    /**
     * Membership uses data-class equality, so two rows with identical fields count as one checked
     * item.
     */
    private var checkedDocuments = emptyList<CurrencyPurchaseUiModel>()

    fun setData(documents: List<CurrencyPurchaseUiModel>) {
        this.documents = documents
        // Cleared on every reload so no row from the old list stays checked.
        this.checkedDocuments = emptyList()
        notifyDataSetChanged()
    }

    fun getCheckedDocuments(): List<CurrencyPurchaseUiModel> {
        return checkedDocuments
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyPurchaseViewHolder {
        val itemBinding =
            ItemCurpurdocBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CurrencyPurchaseViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return documents.size
    }

    override fun onBindViewHolder(holder: CurrencyPurchaseViewHolder, position: Int) {
        val document = documents[position]
        holder.bind(
            document = document,
            checked = document in checkedDocuments,
            onDocumentCheckedChanged = { item, isChecked ->
                checkedDocuments = if (isChecked) (checkedDocuments + item) else
                    checkedDocuments.filter { it != item }
                onCheckedDocumentsChanged()
            },
            onSelectDocument = onSelectDocument
        )
    }
}
