/*
 * Shows accounts in a pull-to-refresh list and hands taps to the hosting activity for navigation.
 * onCreate injects the view model through the application's dependency provider, so it must run
 * before any view code reads viewModel. onViewCreated wires the adapter, the click and refresh
 * handlers, and then starts two collectors bound to the view lifecycle. One collector mirrors
 * loading and error state, and the other feeds the list and toggles the empty placeholder.
 */
package uz.lexa.ipak.newProjects.accounts.accountsList

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import uz.lexa.ipak.accounts.ui.R
import uz.lexa.ipak.accounts.ui.databinding.AccountsListContentBinding
import uz.lexa.ipak.base.HasTitle
import uz.lexa.ipak.di.DependenciesProvider
import uz.lexa.ipak.newProjects.accounts.AccountRouter
import uz.lexa.ipak.newProjects.accounts.AccountsDependencies
import uz.lexa.ipak.newProjects.accounts.accountsList.adapter.AccountsListScreenAdapter
import uz.lexa.ipak.newProjects.credits.dialog.showErrorDialog
import uz.lexa.ipak.screens.DrawerLockerInterface

class AccountsListFragment : Fragment() {

    /**
     * Set by inject(this) in onCreate; reading it before that throws, since it is lateinit.
     */
    @Inject
    lateinit var viewModel: AccountsListViewModel
    /**
     * Kept so the dialog's own close callback can dismiss it and drop the reference.
     */
    private var dialog: AlertDialog? = null

    /**
     * Inflated once per fragment instance, not per view, so a recreated view reuses this binding.
     */
    private val binding by lazy {
        AccountsListContentBinding.inflate(layoutInflater)
    }

    private val adapter: AccountsListScreenAdapter by lazy {
        AccountsListScreenAdapter()
    }

    /**
     * Looked up again on every access; an application that isn't a DependenciesProvider makes this
     * throw IllegalStateException.
     */
    private val cardsDependencies: AccountsDependencies
        get() {
            return when (val application = requireContext().applicationContext) {
                is DependenciesProvider -> application.getDependencies(
                    AccountsDependencies::class.java
                )
                else -> throw IllegalStateException("Application class must implement DependenciesProvider")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cardsDependencies.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * The host context must implement both HasTitle and DrawerLockerInterface, or these casts
     * throw ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        (context as HasTitle).setTitle(getString(R.string.accounts))
        (context as DrawerLockerInterface).setDrawerEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.accountsListView.adapter = adapter
        binding.accountsListView.layoutManager = LinearLayoutManager(requireContext())
        // The host must implement AccountRouter for this cast to succeed.
        adapter.onClickAccount = { account ->
            val context = context
            (context as AccountRouter).goToAccountDetails(account)
        }
        // Refreshing only asks for a reload; the spinner is then driven by viewState.
        binding.root.setOnRefreshListener {
            viewModel.loadAccounts()
        }
        loadCollectors()
    }

    private fun loadCollectors() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope, so collection stops when the view is destroyed.
            viewModel.viewState.collect {state ->
                binding.root.isRefreshing = state.loading

                val error = state.error
                if (error != null) {
                    dialog = showErrorDialog(requireContext(), error) {
                        dialog?.dismiss()
                        dialog = null
                    }
                    dialog?.show()
                    // Called right after the dialog is shown, asking the view model to reset its
                    // state.
                    viewModel.clearState()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.accounts.collect {
                // With zero accounts the placeholder shows, the list hides, and the adapter still
                // gets the empty list.
                binding.noAccountsScreens.isVisible = it.isEmpty()
                binding.accountsListView.isGone = it.isEmpty()
                adapter.setAccounts(it)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = AccountsListFragment()
    }
}
