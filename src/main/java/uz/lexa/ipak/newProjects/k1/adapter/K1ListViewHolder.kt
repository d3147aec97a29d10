/*
 * Fills one K1 list row from a document with its amount, date, counterparty, id, status and
 * purpose, then colors the status and shows or hides a line according to the search text.
 */
package uz.lexa.ipak.newProjects.k1.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uz.lexa.ipak.domain.remote.k1.model.getDocuments.GetK1DocumentsItemsModel
import uz.lexa.ipak.k1.ui.R
import uz.lexa.ipak.k1.ui.databinding.ItemSwiftBinding
import uz.lexa.ipak.screens.AmountFormatUtils

internal class K1ListViewHolder(private val binding: ItemSwiftBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(param: GetK1DocumentsItemsModel, searchedText:String?, onClickItem: () -> Unit) {
        with(binding) {
            val separator = root.context.getString(R.string.decimal_separator)
            // The amount goes through toLong before it becomes text, and correctSumma then formats
            // it with the decimal separator taken from resources.
            val summa = param.summa.toLong().toString()
            tvSumma.text = AmountFormatUtils.correctSumma(separator, summa, true)
            tvDocDate.text = param.documentDate
            tvName.text = param.contrAgentBsName
            tvNum.text = param.id.toString()
            tvState.text = param.statusName
            tvPurpose.text = param.platPurpose

            // Red only when the status id is 2, 5 or 6 and a rejection reason is present, so
            // status 5 with an empty reason gets nav_back1.
            tvState.setTextColor(
                binding.root.resources.getColor(
                    if (param.statusId in listOf(2, 5, 6) && param.rejectionReason.isNotEmpty()) R.color.doc_red else R.color.nav_back1
                )
            )

            checkBox.visibility = View.GONE

            // The match ignores case and checks contrAgentAsName and platPurpose, so "tax" shows a
            // row whose purpose is "Tax payment", and an empty search text matches every row. When
            // searchedText is null, llLine keeps whatever visibility it already had.
            if (searchedText != null) {
                llLine.visibility =
                    if (param.contrAgentAsName.contains(searchedText, true) || param.platPurpose.contains(searchedText, true))
                        View.VISIBLE
                    else
                        View.GONE
            }

            divider.visibility = View.VISIBLE

            // The listener is set again on each bind, so a recycled holder always reports the item
            // it was last bound to.
            root.setOnClickListener {
                onClickItem()
            }
        }
    }
}
