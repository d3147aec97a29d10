/*
 * Shows the online credit product screen as a Compose view inside a fragment. onCreate injects the
 * view model through the application's DependenciesProvider, and onCreateView reads it afterwards,
 * so that order is required. The screen's offer-click and back actions are passed to the host
 * activity, which must implement OnlineCreditRouter, HasTitle and DrawerLockerInterface. When an
 * offer is accepted through the callback, the view model's accepted state is set.
 */
package uz.lexa.ipak.newProjects.onlineCredit.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import javax.inject.Inject
import uz.lexa.ipak.base.HasTitle
import uz.lexa.ipak.di.DependenciesProvider
import uz.lexa.ipak.newProjects.onlineCredit.OnlineCreditDependencies
import uz.lexa.ipak.newProjects.onlineCredit.OnlineCreditRouter
import uz.lexa.ipak.newProjects.onlineCredit.product.callback.OnlineCreditOfferAcceptCallback
import uz.lexa.ipak.newProjects.onlineCredit.product.compose.OnlineCreditProductScreen
import uz.lexa.ipak.online.credit.ui.R
import uz.lexa.ipak.screens.DrawerLockerInterface

class OnlineCreditProductFragment : Fragment(), OnlineCreditOfferAcceptCallback {

    /**
     * Set by dependencies.inject in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: OnlineCreditProductViewModel

    init {
        // Gives every instance a non-null, empty arguments bundle from construction onward.
        arguments = Bundle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = requireContext().applicationContext
        // Throws IllegalStateException with this message if the application does not implement
        // DependenciesProvider.
        check(app is DependenciesProvider) { "Application class must implement DependenciesProvider" }
        val dependencies = app.getDependencies(OnlineCreditDependencies::class.java)
        dependencies.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The offer click casts context to OnlineCreditRouter, so a host without that
                // interface throws ClassCastException only when an offer is clicked.
                OnlineCreditProductScreen(
                    viewModel = viewModel,
                    onClickOffer = { (context as OnlineCreditRouter).goToOnlineCreditOfferPdf(it) },
                    onGoBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                )
            }
        }
    }

    /**
     * Casts the host context to set the title and turn off the drawer; a host missing either
     * interface throws ClassCastException here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (context as HasTitle).setTitle(getString(R.string.online_loaning))
        (context as DrawerLockerInterface).setDrawerEnabled(false)
    }

    /**
     * Marks the offer as accepted on the same view model the Compose screen was given.
     */
    override fun onAcceptOffer() {
        viewModel.changeOfferAcceptedState(accepted = true)
    }

    companion object {
        /**
         * Lets Java callers use OnlineCreditProductFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance() = OnlineCreditProductFragment()
    }

}
