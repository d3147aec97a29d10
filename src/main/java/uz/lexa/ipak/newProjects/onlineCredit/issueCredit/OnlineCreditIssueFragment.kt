/*
 * Hosts the loan issuance screen as a Compose view inside a fragment. onCreate gets
 * OnlineCreditDependencies from the application and injects the view model before onCreateView
 * hands it to the screen. onViewCreated sets the title, disables the drawer, and passes the
 * parcelled OnlineCreditIssueUiModel to viewModel.init. The screen's back callback goes through
 * the activity's back dispatcher, and newInstance is how the argument gets attached.
 */
package uz.lexa.ipak.newProjects.onlineCredit.issueCredit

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
import uz.lexa.ipak.newProjects.onlineCredit.issueCredit.compose.OnlineCreditIssueScreen
import uz.lexa.ipak.newProjects.onlineCredit.issueCredit.model.OnlineCreditIssueUiModel
import uz.lexa.ipak.online.credit.ui.R
import uz.lexa.ipak.screens.DrawerLockerInterface

class OnlineCreditIssueFragment : Fragment() {
    @Inject
    lateinit var viewModel: OnlineCreditIssueViewModel

    init {
        // An empty Bundle means arguments is never null, even without newInstance, which replaces
        // it with the filled one.
        arguments = Bundle()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                OnlineCreditIssueScreen(
                    viewModel,
                    {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationContext = requireContext().applicationContext
        // If the application does not implement DependenciesProvider, check throws
        // IllegalStateException, so viewModel is never left uninjected.
        check(applicationContext is DependenciesProvider) {
            "Application class must implement DependenciesProvider"
        }
        applicationContext.getDependencies(OnlineCreditDependencies::class.java).inject(
            this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host context must implement both HasTitle and DrawerLockerInterface, or the
        // unchecked casts below throw ClassCastException.
        super.onViewCreated(view, savedInstanceState)

        (context as HasTitle).setTitle(getString(R.string.online_loaning))
        (context as DrawerLockerInterface).setDrawerEnabled(false)

        val issueModel = arguments?.getParcelable<OnlineCreditIssueUiModel>(KEY_ARG)

        // If no model was passed, init is skipped and the view model is used as injected.
        if (issueModel != null) {
            viewModel.init(issueModel)
        }
    }

    companion object {
        private const val KEY_ARG = "issueOnlineCreditKey"

        @JvmStatic
        fun newInstance(data: OnlineCreditIssueUiModel): OnlineCreditIssueFragment =
            OnlineCreditIssueFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_ARG, data)
                }
            }
    }
}
