/*
 * Shows a corporate card's transaction history in Compose and lets the user export it as XLS or
 * PDF from the options menu. In onCreate the fragment gets its view model from the application's
 * dependency provider and passes it the selected card's PAN from the arguments. The Compose screen
 * then renders from that same view model. Menu selections send an export format to it. newInstance
 * is how the card is supplied, under the "selectedCard" key.
 */
package uz.lexa.ipak.newProjects.corporateCards.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import uz.lexa.ipak.base.HasTitle
import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCardModel
import uz.lexa.ipak.corporate.cards.ui.R
import uz.lexa.ipak.di.DependenciesProvider
import uz.lexa.ipak.domain.remote.corporateCards.useCase.export.ExportFileFormat
import uz.lexa.ipak.newProjects.corporateCards.CorporateCardsDependencies
import uz.lexa.ipak.newProjects.corporateCards.history.compose.CorporateCardHistoryScreen
import uz.lexa.ipak.screens.DrawerLockerInterface

class CorporateCardHistoryFragment : Fragment(), MenuProvider {

    @Inject
    lateinit var viewModel: CorporateCardHistoryViewModel

    init {
        // Gives the fragment a non-null, empty arguments bundle even when it is not built through
        // newInstance; newInstance then replaces it.
        arguments = Bundle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dependenciesProvider = requireContext().applicationContext
        if (dependenciesProvider is DependenciesProvider) {
            val dependencies = dependenciesProvider.getDependencies(CorporateCardsDependencies::class.java)
            // Injection must finish before viewModel.init below and before onCreateView, or the
            // lateinit viewModel access throws.
            dependencies.inject(this)
        } else {
            throw IllegalStateException("Application class must implement DependenciesProvider")
        }
        // Without a stored card, the PAN falls back to an empty string rather than null.
        val selectedCardPan = arguments?.getParcelable<IpakComposeDebitCardModel>("selectedCard")?.pan
            ?: ""
        // onCreate runs again after recreation, so init is called on each new fragment instance.
        viewModel.init(selectedCardPan)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                CorporateCardHistoryScreen(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Menu items show only while the view is resumed, and the provider is removed when the
        // view is destroyed.
        activity?.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Both casts throw ClassCastException if the host does not implement DrawerLockerInterface and
     * HasTitle; the drawer and title are reapplied on every resume.
     */
    override fun onResume() {
        super.onResume()
        (context as DrawerLockerInterface).setDrawerEnabled(false)
        (context as HasTitle).setTitle(getString(R.string.card_transactions_history))
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.corporate_card_history_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // Returning true marks the item as handled, while the else branch returns false so
            // other providers can handle it.
            R.id.act_save_xls -> {
                viewModel.onSaveClicked(ExportFileFormat.XLS)
                true
            }
            R.id.act_save_pdf -> {
                viewModel.onSaveClicked(ExportFileFormat.PDF)
                true
            }
            else -> false
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(card: IpakComposeDebitCardModel): CorporateCardHistoryFragment {
            val arguments = Bundle()
            // This key must match the one read in onCreate.
            arguments.putParcelable("selectedCard", card)
            val fragment = CorporateCardHistoryFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
