/*
 * Hosts the corporate cards Compose screen in a fragment and routes its callbacks to the hosting
 * BaseNavActivity. The view model is injected in onCreate, before onCreateView builds the screen
 * that reads it. Activation goes to the activity's OTP navigation. Refill opens a prefilled new
 * document. A success reported through CorporateCardsActions turns on the view model's dialog
 * flag.
 */
package uz.lexa.ipak.newProjects.corporateCards.cardsList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import javax.inject.Inject
import uz.lexa.ipak.R
import uz.lexa.ipak.di.Injector
import uz.lexa.ipak.model.Document
import uz.lexa.ipak.newProjects.corporateCards.CorporateCardsActions
import uz.lexa.ipak.newProjects.corporateCards.cardsList.compose.CorporateCardsScreen
import uz.lexa.ipak.screens.BaseNavActivity

class CorporateCardsFragment : Fragment(),CorporateCardsActions {

    @Inject
    lateinit var viewModel: CorporateCardsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateView, which reads the lateinit viewModel; reading it
        // earlier throws.
        Injector.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                CorporateCardsScreen(
                    viewModel = viewModel,
                    onActivateCard = (context as BaseNavActivity)::goToActivateCorpCardsOtp,
                    onFillCard = { model ->
                        // Opens a new payment document that refills the selected corporate card
                        (context as BaseNavActivity).goToDocumentNew(Document().apply {
                            this.dtype = "97"
                            this.purpose = resources.getString(R.string.fill_of_corporate_card, model?.pan.orEmpty())

                            this.purp_code = "00634"

                            // With a null model, branch and account become empty strings instead
                            // of failing.
                            this.mfo_ct = model?.branch.orEmpty()
                            this.acc_ct=model?.account.orEmpty()
                        })
                    }
                )
            }
        }
    }

    /**
     * Both casts assume the fragment is attached to a BaseNavActivity; any other host throws
     * ClassCastException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (context as BaseNavActivity).setTitle(getString(R.string.corporate_cards))
        (context as BaseNavActivity).setDrawerEnabled(true)
    }

    /**
     * This only sets the view model's success-dialog visibility flag to true.
     */
    override fun onActivationCardSuccess() {
        viewModel.changeActivationSuccessDialogVisibility(true)
    }
}
