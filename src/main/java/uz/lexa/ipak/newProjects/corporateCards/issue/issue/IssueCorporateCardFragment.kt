/*
 * Hosts the corporate card issue screen in a ComposeView and builds its view model from the card
 * passed in the arguments. Dependencies are injected in onCreate, before the view model is first
 * read, because the viewModels factory calls the injected Factory with the lazily read params.
 * newInstance stores the card under the "selectedCard" key that params reads back.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.issue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import uz.lexa.ipak.base.HasTitle
import uz.lexa.ipak.corporate.cards.ui.R
import uz.lexa.ipak.di.DependenciesProvider
import uz.lexa.ipak.newProjects.corporateCards.CorporateCardsDependencies
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.compose.IssueCorporateCardScreen
import uz.lexa.ipak.newProjects.corporateCards.issue.issue.model.IssueCorporateCardUiParams
import uz.lexa.ipak.screens.DrawerLockerInterface

class IssueCorporateCardFragment : Fragment() {

    /**
     * Read once on first access and then cached; null when no card was put in the arguments. The
     * NONE mode gives no locking, so it must be read from a single thread.
     */
    internal val params: IssueCorporateCardUiParams? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable("selectedCard")
    }

    @Inject
    lateinit var viewModelFactory: IssueCorporateCardViewModel.Factory

    private val viewModel: IssueCorporateCardViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The requested class is ignored and the cast is unchecked; this works because the
                // factory is only handed to viewModels for IssueCorporateCardViewModel.
                return viewModelFactory.create(params) as T
            }
        }
    }

    /**
     * Gives arguments a Bundle even when the fragment is built without newInstance; newInstance
     * then replaces it.
     */
    init {
        arguments = Bundle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast when the application does not implement DependenciesProvider, so
        // viewModelFactory is never left uninitialized.
        val mainActivity = requireContext().applicationContext as? DependenciesProvider
            ?: throw IllegalStateException("Application class must implement DependenciesProvider")
        mainActivity.getDependencies(CorporateCardsDependencies::class.java).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            consumeWindowInsets = false
            IssueCorporateCardScreen(
                viewModel = viewModel
            )
        }
    }

    /**
     * Title and drawer lock are applied on every resume; the casts throw if the host context does
     * not implement HasTitle and DrawerLockerInterface.
     */
    override fun onResume() {
        super.onResume()
        (context as HasTitle).setTitle(getString(R.string.corp_card_issue))
        (context as DrawerLockerInterface).setDrawerEnabled(false)
    }

    companion object {

        @JvmStatic
        fun newInstance(card: IssueCorporateCardUiParams?) = IssueCorporateCardFragment().apply {
            arguments = Bundle().apply {
                putParcelable("selectedCard", card)
            }
        }

    }
}
