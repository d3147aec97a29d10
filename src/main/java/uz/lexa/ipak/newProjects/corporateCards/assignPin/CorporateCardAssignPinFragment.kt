/*
 * Shows a Compose screen for setting a card's PIN and reports success back to the cards list.
 * newInstance stores the chosen card under "selectedCard". onCreate injects the view model through
 * CorporateCardsDependencies and then passes the card's pan to viewModel.init, so injection must
 * come first. On success the screen notifies the fragment tagged "CorporateCardsFragment" and pops
 * the back stack.
 */
package uz.lexa.ipak.newProjects.corporateCards.assignPin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import javax.inject.Inject
import uz.lexa.ipak.base.HasTitle
import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCardModel
import uz.lexa.ipak.corporate.cards.ui.R
import uz.lexa.ipak.di.DependenciesProvider
import uz.lexa.ipak.newProjects.corporateCards.CorporateCardsActions
import uz.lexa.ipak.newProjects.corporateCards.CorporateCardsDependencies
import uz.lexa.ipak.newProjects.corporateCards.assignPin.compose.CorporateCardAssignPinScreen
import uz.lexa.ipak.screens.DrawerLockerInterface

class CorporateCardAssignPinFragment : Fragment() {

    @Inject
    lateinit var viewModel: CorporateCardAssignPinViewModel

    /**
     * Keeps arguments non-null when the plain constructor is used; newInstance replaces this
     * Bundle.
     */
    init {
        arguments = Bundle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = requireContext().applicationContext
        // Throws IllegalStateException with this message if the application does not provide
        // dependencies.
        check(application is DependenciesProvider) {
            "Application class must implement DependenciesProvider"
        }
        application.getDependencies(CorporateCardsDependencies::class.java).inject(this)
        // A missing card yields an empty string here rather than null.
        val cardPan = arguments?.getParcelable<IpakComposeDebitCardModel>("selectedCard")?.pan ?: ""
        viewModel.init(cardPan)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The cast throws ClassCastException if the tagged fragment does not implement
                // CorporateCardsActions.
                CorporateCardAssignPinScreen(
                    viewModel = viewModel,
                    onSuccess = {
                        // Notify the cards list fragment, if present, then close this screen
                        requireActivity().supportFragmentManager.findFragmentByTag("CorporateCardsFragment")?.let {
                            (it as CorporateCardsActions).onAssignPinSuccess()
                        }
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                )
            }
        }
    }

    /**
     * Runs on every resume, so the title and locked drawer are applied again after returning from
     * another screen. The host activity must implement both interfaces or the casts throw.
     */
    override fun onResume() {
        super.onResume()
        (context as HasTitle).setTitle(getString(R.string.set_pin_code))
        (context as DrawerLockerInterface).setDrawerEnabled(false)
    }

    companion object {
        @JvmStatic
        fun newInstance(card: IpakComposeDebitCardModel): CorporateCardAssignPinFragment {
            return CorporateCardAssignPinFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("selectedCard", card)
                }
            }
        }
    }
}
