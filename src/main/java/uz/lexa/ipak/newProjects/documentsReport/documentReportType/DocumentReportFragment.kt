/*
 * Hosts the Compose document-report screen in a fragment. onCreate injects dependencies, and the
 * view model is built lazily from the injected factory. onCreateView sets up the host activity's
 * drawer and title, then returns a ComposeView whose screen callback opens electronic document
 * history.
 */
package uz.lexa.ipak.newProjects.documentsReport.documentReportType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import uz.lexa.ipak.R
import uz.lexa.ipak.di.Injector
import uz.lexa.ipak.di.ViewModelFactory
import uz.lexa.ipak.feature.documentReport.documentReportType.DocumentReportScreen
import uz.lexa.ipak.feature.documentReport.documentReportType.DocumentReportViewModel
import uz.lexa.ipak.screens.BaseNavActivity

class DocumentReportFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The delegate is lazy, so first access must come after injection in onCreate, or the lateinit
     * factory throws.
     */
    private val electronicDocsViewModel: DocumentReportViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
    }

    /**
     * The casts assume the host is a BaseNavActivity; any other activity throws
     * ClassCastException.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as BaseNavActivity).setDrawerEnabled(true)
        (activity as BaseNavActivity).setTitle(getString(R.string.electronic_docs))
        return ComposeView(requireContext()).apply {
            setContent {
                // The screen invokes the trailing lambda to navigate to electronic document
                // history.
                DocumentReportScreen(viewModel = electronicDocsViewModel) {
                    (activity as BaseNavActivity).goToElectronicDockHistory()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): DocumentReportFragment {
            return DocumentReportFragment()
        }
    }
}
