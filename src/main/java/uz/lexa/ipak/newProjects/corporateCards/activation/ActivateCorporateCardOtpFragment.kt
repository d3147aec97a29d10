/*
 * Hosts the Compose OTP screen for activating a corporate card. onCreate injects both view models,
 * onViewCreated passes the card's pan, id and phone from the "activationCard" argument to
 * viewModel.init, and on success the screen's callback notifies the fragment tagged
 * "CorporateCardsFragment" and pops the back stack.
 */
package uz.lexa.ipak.newProjects.corporateCards.activation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import javax.inject.Inject
import uz.lexa.ipak.R
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.di.Injector
import uz.lexa.ipak.f_otp.OTPMainComponentViewModel
import uz.lexa.ipak.newProjects.corporateCards.CorporateCardsActions
import uz.lexa.ipak.newProjects.corporateCards.activation.compose.ActivateCorporateCardOtpScreen
import uz.lexa.ipak.newProjects.corporateCards.activation.model.ActivateCorporateCardNavigationParams
import uz.lexa.ipak.screens.BaseNavActivity

class ActivateCorporateCardOtpFragment : Fragment() {

    @Inject
    lateinit var viewModel: ActivateCorporateCardOtpViewModel

    @Inject
    lateinit var otpViewModel: OTPMainComponentViewModel

    init {
        // Starts with an empty bundle so callers can put the navigation params straight into
        // arguments.
        arguments = Bundle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before onCreateView reads the lateinit view models, or
        // accessing them throws.
        Injector.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        ComposeView(requireContext()).apply {
            setContent {
                // If no fragment has that tag, the notice is skipped but the back stack is still
                // popped.
                ActivateCorporateCardOtpScreen(viewModel, otpViewModel) {
                    ((context as BaseNavActivity).getFragmentByTag("CorporateCardsFragment") as CorporateCardsActions?)?.onActivationCardSuccess()
                    (context as BaseNavActivity).goBackStack()
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navParams =
            arguments?.getParcelable<ActivateCorporateCardNavigationParams>("activationCard")

        // If the argument is missing, pan and phone become empty strings.
        val pan = navParams?.pan.orEmpty()
        val cardId = navParams?.id.orZero()
        val phone = navParams?.phone.orEmpty()

        viewModel.init(
            pan,
            cardId,
            phone
        )
        (context as BaseNavActivity).setTitle(getString(R.string.otp_confirmation))
        (context as BaseNavActivity).setDrawerEnabled(false)
    }
}
