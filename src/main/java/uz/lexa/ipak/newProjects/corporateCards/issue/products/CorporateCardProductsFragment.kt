/*
 * Shows the corporate card product choice as a Compose screen inside a classic Fragment. onCreate
 * injects the view model from the application's dependency graph. This must happen before
 * onCreateView passes that view model to CorporateCardProductsScreen. onResume then sets the
 * host's title and locks its navigation drawer each time the screen becomes visible.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import javax.inject.Inject
import uz.lexa.ipak.base.HasTitle
import uz.lexa.ipak.corporate.cards.ui.R
import uz.lexa.ipak.di.DependenciesProvider
import uz.lexa.ipak.newProjects.corporateCards.CorporateCardsDependencies
import uz.lexa.ipak.newProjects.corporateCards.issue.products.compose.CorporateCardProductsScreen
import uz.lexa.ipak.screens.DrawerLockerInterface

class CorporateCardProductsFragment : Fragment() {

    /**
     * Set by inject in onCreate; reading it before then throws an uninitialized-property
     * exception.
     */
    @Inject
    lateinit var viewModel: CorporateCardProductsViewModel

    companion object {
        @JvmStatic
        fun newInstance(): CorporateCardProductsFragment {
            return CorporateCardProductsFragment()
        }
    }

    /**
     * Throws IllegalStateException when the application is not a DependenciesProvider or returns
     * no CorporateCardsDependencies.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireContext().applicationContext as? DependenciesProvider)?.getDependencies(
            CorporateCardsDependencies::class.java
        )?.inject(this)
            ?: throw IllegalStateException("Application class must implement DependenciesProvider")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = ComposeView(requireContext()).apply {
            setContent {
                CorporateCardProductsScreen(viewModel)
            }
        }
        return root
    }

    /**
     * The host activity must implement both HasTitle and DrawerLockerInterface, or the casts throw
     * ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        (context as HasTitle).setTitle(getString(R.string.corp_card_issue))
        (context as DrawerLockerInterface).setDrawerEnabled(false)
    }
}
