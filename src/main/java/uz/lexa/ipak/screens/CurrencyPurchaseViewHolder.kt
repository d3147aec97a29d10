/*
 * Fills one list row from a CurrencyPurchaseUiModel and wires its checkbox and click callbacks.
 * The checkbox appears only for documents in Created state.
 */
package uz.lexa.ipak.screens

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uz.lexa.ipak.databinding.ItemCurpurdocBinding

class CurrencyPurchaseViewHolder(
    private val binding: ItemCurpurdocBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        document: CurrencyPurchaseUiModel,
        checked: Boolean,
        onDocumentCheckedChanged: (document: CurrencyPurchaseUiModel, isChecked: Boolean) -> Unit,
        onSelectDocument: (id: Long) -> Unit
    ) {
        binding.tvDocDate.text = document.date
        binding.tvName.text = document.name
        binding.tvNum.text = document.num
        binding.tvDeal.text = document.deal
        binding.tvSumma.text = document.summa
        binding.tvState.text = document.state

        // Only Created documents can be ticked; for other states the checkbox is GONE, so it takes
        // no space in the row.
        binding.checkBox.visibility = if (document.isStateCreated) View.VISIBLE else View.GONE
        binding.root.isFocusable = document.isStateCreated
        binding.root.isClickable = document.isStateCreated

        // The listener is removed before isChecked is set, so the old listener on a recycled row
        // doesn't fire and report a change for the previous document.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = checked
        binding.checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
            onDocumentCheckedChanged.invoke(document, isChecked)
        }

        binding.root.setOnClickListener {
            onSelectDocument.invoke(document.id)
        }
    }
}
