/*
 * Hosts the Compose screen for renaming a corporate card. onCreate injects the view model, and
 * onCreateView builds a ComposeView around the screen. onViewCreated then passes the
 * "selectedCard" argument to the view model and sets up the host activity's title and drawer. On
 * success the screen leaves through the activity's onBackPressed.
 */
package uz.lexa.ipak.newProjects.corporateCards.changeName

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import javax.inject.Inject
import uz.lexa.ipak.R
import uz.lexa.ipak.core.commonComposables.debitCard.IpakComposeDebitCardModel
import uz.lexa.ipak.di.Injector
import uz.lexa.ipak.newProjects.corporateCards.changeName.compose.ChangeCorporateCardScreen
import uz.lexa.ipak.screens.BaseNavActivity

class ChangeCorporateCardFragment : Fragment() {
    @Inject
    lateinit var viewModel: ChangeCorporateCardNameViewModel

    /**
     * An empty Bundle keeps arguments non-null when the caller supplies none; the lookup below
     * then yields null.
     */
    init {
        arguments = Bundle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, because the screen reads the lateinit viewModel there.
        Injector.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ChangeCorporateCardScreen(viewModel, onSuccess = {
                    (context as BaseNavActivity).onBackPressed()

                })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside apply, this is the parcelable itself, which may be null, and it is handed
        // straight to init.
        arguments?.getParcelable<IpakComposeDebitCardModel?>("selectedCard").apply {
            viewModel.init(this)
        }

        (context as BaseNavActivity).setTitle(getString(R.string.enter_card_name))
        (context as BaseNavActivity).setDrawerEnabled(false)
    }

}
