/*
 * Shows one account's details as read-only fields and lets the user toggle incoming and outgoing
 * notifications. onCreate injects the view model through the application's dependency provider and
 * passes it the account read from the arguments. onViewCreated then fills the fields once from the
 * view model's current account. loadCollectors keeps the notification checkboxes' visibility and
 * checked state in step with the view model's flows.
 */
package uz.lexa.ipak.newProjects.accounts.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import uz.lexa.ipak.accounts.ui.R
import uz.lexa.ipak.accounts.ui.databinding.ContentAccountDetailsBinding
import uz.lexa.ipak.base.HasTitle
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.core.extensions.separateAmount
import uz.lexa.ipak.di.DependenciesProvider
import uz.lexa.ipak.newProjects.accounts.AccountsDependencies
import uz.lexa.ipak.newProjects.accounts.model.AccountsUiModel
import uz.lexa.ipak.screens.DrawerLockerInterface
import javax.inject.Inject

class NewAccountDetailsFragment : Fragment() {
    /**
     * Lazy keeps one binding for the fragment's whole life, so onCreateView returns the same root
     * view every time.
     */
    private val binding by lazy { ContentAccountDetailsBinding.inflate(layoutInflater) }
    @Inject
    lateinit var viewModel: AccountDetailsViewModel

    init {
        // This gives a fragment built without newInstance a non-null, empty bundle, so the account
        // read in onCreate is null.
        arguments = Bundle()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = requireContext().applicationContext
        val depsProvider = app as? DependenciesProvider
            ?: error("Application class must implement DependenciesProvider")

        val dependencies = depsProvider
            .getDependencies(AccountsDependencies::class.java)

        // This must run before viewModel is used, since the lateinit property is unset until then.
        dependencies.inject(this)
        val args = arguments

       val account = args?.getParcelable<AccountsUiModel>(KEY_ACCOUNT)

        viewModel.init(account)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

       binding.run {
            // Clearing the key listener stops typing into these fields, so the values cannot be
            // edited.
            arrayOf(
                branch, account, accountName, `val`, sIn, dt, ct, sOut, state,
                canpay, oDate, lDate
            ).forEach { it.keyListener = null }

            // The fields are read once here, so later emissions of account only update the
            // checkboxes.
            val model = viewModel.account.value
            branch.setText(model?.branch.orEmpty())
            account.setText(model?.account.orEmpty())
            accountName.setText(model?.name.orEmpty())
            `val`.setText(model?.currencyName.orEmpty())
            sIn.setText(model?.sIn.orZero().separateAmount())
            dt.setText(model?.dt.orZero().separateAmount())
            ct.setText(model?.ct.orZero().separateAmount())
            sOut.setText(model?.sOut.orZero().separateAmount())
            state.setText(model?.stateName.orEmpty())
            // Only canPay equal to 1 shows yes; any other value, or a null model, shows no.
            canpay.setText(if (model?.canPay == 1) getString(R.string.yes) else getString(R.string.no))
            oDate.setText(model?.oDate.orEmpty())
            lDate.setText(model?.lDate.orEmpty())
            cbNotifIn.setOnClickListener {
                // Both checkbox states are sent together, so the view model always gets the full
                // pair.
                viewModel.onCheckNotification(cbNotifIn.isChecked, cbNotifOut.isChecked)
            }
            cbNotifOut.setOnClickListener {
                viewModel.onCheckNotification(cbNotifIn.isChecked, cbNotifOut.isChecked)
            }
        }

        (activity as DrawerLockerInterface).setDrawerEnabled(false)
        // The cast above fails unless the host activity implements DrawerLockerInterface.
        loadCollectors()
    }

    private fun loadCollectors() {
        // Collecting in the view lifecycle scope stops collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.hasNotificationAccess.collect { hasAccess ->
                binding.cbNotifIn.isVisible = hasAccess
                binding.cbNotifOut.isVisible = hasAccess
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A checkbox is ticked only when its flag is exactly 1; a null account clears both.
            viewModel.account.collect { account ->
                binding.cbNotifIn.isChecked = account?.notifIn == 1
                binding.cbNotifOut.isChecked = account?.notifOut == 1
            }
        }
    }

    override fun onResume() {
        // The title is set again on each resume, and the host activity must implement HasTitle.
        super.onResume()
        (activity as HasTitle).setTitle(getString(R.string.account_details))
    }

    companion object {
        private const val KEY_ACCOUNT = "account"

        /**
         * This stores the account, which may be null, under KEY_ACCOUNT for onCreate to read.
         */
        @JvmStatic
        fun newInstance(account: AccountsUiModel?): NewAccountDetailsFragment = NewAccountDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_ACCOUNT, account)
            }
        }
    }
}
