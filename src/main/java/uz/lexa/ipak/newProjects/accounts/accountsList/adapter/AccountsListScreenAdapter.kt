/*
 * Shows the account UI models as rows in a RecyclerView and reports which account a tapped row
 * belongs to. The screen pushes a new list through setAccounts, which redraws every row, and sets
 * onClickAccount to receive taps.
 */
package uz.lexa.ipak.newProjects.accounts.accountsList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.lexa.ipak.accounts.ui.databinding.ItemAccountsBinding
import uz.lexa.ipak.newProjects.accounts.model.AccountsUiModel

class AccountsListScreenAdapter : RecyclerView.Adapter<AccountsListScreenViewHolder>() {

    private var accounts = emptyList<AccountsUiModel>()
    var onClickAccount: ((AccountsUiModel) -> Unit)? = null

    fun setAccounts(accountsList: List<AccountsUiModel>) {
        accounts = accountsList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = AccountsListScreenViewHolder(
        ItemAccountsBinding.inflate(
            /* inflater = */ LayoutInflater.from(parent.context),
            /* parent = */ parent,
            /* attachToParent = */ false
        )
    )

    override fun getItemCount() = accounts.size

    override fun onBindViewHolder(holder: AccountsListScreenViewHolder, position: Int) {
        // Positions outside the current list are skipped instead of throwing.
        val item = accounts.getOrNull(position) ?: return
        holder.bind(account = item) {
            // The callback is read when the row is tapped, not when it is bound, so it can be set
            // or changed after the list is shown.
            onClickAccount?.invoke(item)
        }
    }
}
