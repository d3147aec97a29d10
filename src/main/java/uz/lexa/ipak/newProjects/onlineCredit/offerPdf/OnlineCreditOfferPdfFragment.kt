/*
 * Shows the offer PDF screen inside a Compose view. onCreate injects the view model using
 * dependencies from the application object. onViewCreated then passes the link that newInstance
 * stored in the arguments to that view model. When the screen reports acceptance, the fragment
 * tagged as the product screen is notified and this screen is closed through the back dispatcher.
 * Injection must happen in onCreate, before the view is built, because viewModel is lateinit and
 * is read from the view callbacks.
 */
package uz.lexa.ipak.newProjects.onlineCredit.offerPdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import javax.inject.Inject
import uz.lexa.ipak.di.DependenciesProvider
import uz.lexa.ipak.newProjects.onlineCredit.OnlineCreditDependencies
import uz.lexa.ipak.newProjects.onlineCredit.offerPdf.compose.OnlineCreditOfferPdfScreen
import uz.lexa.ipak.newProjects.onlineCredit.product.OnlineCreditProductFragment

class OnlineCreditOfferPdfFragment : Fragment() {

    @Inject
    lateinit var viewModel: OnlineCreditOfferPdfViewModel

    init {
        // Gives a fragment built without newInstance a non-null, empty arguments Bundle;
        // newInstance replaces it with one holding the link.
        arguments = Bundle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationContext = requireContext().applicationContext
        // Startup fails with an exception unless the application class provides dependencies this
        // way.
        if (applicationContext !is DependenciesProvider) {
            throw IllegalStateException("Application class must implement DependenciesProvider")
        }
        val dependencies = applicationContext
            .getDependencies(OnlineCreditDependencies::class.java) as OnlineCreditDependencies
        // Fills the lateinit viewModel; reading it before this line throws.
        dependencies.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                OnlineCreditOfferPdfScreen(viewModel) {
                    // Tell the product screen the offer was accepted, then close this screen
                    val childFragment =
                        requireActivity().supportFragmentManager.findFragmentByTag(
                            "OnlineCreditProductFragment"
                        )
                    // If no fragment carries that tag, nothing is notified but the screen still
                    // closes; a tagged fragment of another type makes the cast throw.
                    childFragment?.let { (it as OnlineCreditProductFragment).onAcceptOffer() }
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key or a null link both become an empty string, so newInstance(null) leads to
        // setOfferLink("").
        viewModel.setOfferLink(arguments?.getString("pdfLinkKey", "").orEmpty())
    }

    companion object {
        @JvmStatic
        fun newInstance(link: String?): OnlineCreditOfferPdfFragment {
            val fragment = OnlineCreditOfferPdfFragment()
            val args = Bundle()
            // The key must match the one read in onViewCreated.
            args.putString("pdfLinkKey", link)
            fragment.arguments = args
            return fragment
        }
    }
}
