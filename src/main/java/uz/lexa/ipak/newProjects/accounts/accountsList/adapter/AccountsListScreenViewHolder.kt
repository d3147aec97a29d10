/*
 * Fills one account row and styles its balance so the text from the decimal point onward looks
 * smaller than the whole part.
 */
package uz.lexa.ipak.newProjects.accounts.accountsList.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import uz.lexa.ipak.accounts.ui.databinding.ItemAccountsBinding
import uz.lexa.ipak.core.extensions.separateAmount
import uz.lexa.ipak.core.extensions.space
import uz.lexa.ipak.newProjects.accounts.model.AccountsUiModel

class AccountsListScreenViewHolder(private val binding: ItemAccountsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(account: AccountsUiModel, onClick: () -> Unit) = with(binding) {
        tvAccount.text = account.account
        tvBranch.text = account.branch
        // The branch text is filled, but its view is always hidden.
        tvBranch.isVisible = false
        tvName.text = account.name
        val summa = account.sOut.separateAmount().space(account.currencyName)
        // Holds the position of the first dot in the formatted amount. It is -1 when there is no
        // dot, and a dot at index 0 also falls through to the plain branch.
        val lastIndex = summa.indexOf('.')
        if (lastIndex > 0) {
            // Shrink the fractional digits and, a bit less, the currency part
            val spannableString = SpannableStringBuilder(summa)
            // Example: for "1250.75 UZS" the dot is at 4, so 4..7 (".75") gets half size and 7..11
            // (" UZS") gets 0.8 size. At least two characters must follow the dot for the end
            // index to stay within the text.
            spannableString.setSpan(
                RelativeSizeSpan(0.5f),
                lastIndex,
                lastIndex + 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                RelativeSizeSpan(0.8f),
                lastIndex + 3,
                summa.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvSumma.text = spannableString
        } else {
            tvSumma.text = summa
        }

        // The listener is set on every bind because recycled holders are reused for other
        // accounts.
        root.setOnClickListener { onClick.invoke() }
    }
}
