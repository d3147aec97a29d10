/*
 * Shows the document report history Compose screen inside a fragment hosted by a BaseNavActivity.
 * Dependencies are injected in onCreate, so the factory is set before onCreateView first reads the
 * view model. onCreateView then disables the drawer, sets the title and returns a ComposeView that
 * renders the screen with that view model.
 */
package uz.lexa.ipak.screens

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
import uz.lexa.ipak.feature.documentReport.documentReportHistory.DocumentReportHistoryScreen
import uz.lexa.ipak.feature.documentReport.documentReportHistory.DocumentReportHistoryViewModel

class DocumentReportHistoryFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy: the factory lambda runs only on first access, which must come after injection.
     */
    private val historyCertificateViewModel by viewModels<DocumentReportHistoryViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(): DocumentReportHistoryFragment {
            return DocumentReportHistoryFragment()
        }
    }

    /**
     * Host activity is cast unchecked, so any other host throws ClassCastException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as BaseNavActivity).setDrawerEnabled(false)
        (activity as BaseNavActivity).setTitle(getString(R.string.history_certificates))

        return ComposeView(requireContext()).apply {
            setContent {
                DocumentReportHistoryScreen(historyCertificateViewModel)
            }
        }
    }
}
