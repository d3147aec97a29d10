/*
 * Shows a pull-to-refresh list of K1 documents backed by K1ViewModel. onCreate injects the factory
 * before the lazily created view model is first used. onViewCreated wires the adapter, swipe
 * refresh, drawer and title, then starts two view-scoped collectors. viewState drives the spinner
 * and error dialogs, and documents fills the list or the empty text. The host pushes filter
 * changes through updateDocumentsList.
 */
package uz.lexa.ipak.newProjects.k1

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import uz.lexa.ipak.base.HasTitle
import uz.lexa.ipak.di.DependenciesProvider
import uz.lexa.ipak.di.ViewModelFactory
import uz.lexa.ipak.k1.ui.databinding.ContentK1NewBinding
import uz.lexa.ipak.model.Filter
import uz.lexa.ipak.newProjects.k1.adapter.K1ListAdapter
import uz.lexa.ipak.newProjects.k1.convertor.toUiModel
import uz.lexa.ipak.newProjects.credits.dialog.showErrorDialog
import uz.lexa.ipak.screens.DocumentsInterface
import uz.lexa.ipak.screens.DrawerLockerInterface

class K1Fragment : Fragment(), DocumentsInterface {

    /**
     * Kept so the dialog's callback can dismiss it and drop the reference.
     */
    private var dialog: AlertDialog? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolved on first access, which must come after injection in onCreate, or viewModelFactory
     * is uninitialized.
     */
    private val viewModel: K1ViewModel by viewModels { viewModelFactory }

    /**
     * Inflated once per fragment instance, so each onCreateView call returns the same root.
     */
    private val binding: ContentK1NewBinding by lazy {
        ContentK1NewBinding.inflate(layoutInflater)
    }

    private val adapter = K1ListAdapter()

    companion object {
        // Null values are skipped, leaving those keys absent from the bundle.
        fun newInstance(
            todo: String?,
            beginDate: String?,
            endDate: String?,
        ): K1Fragment {
            val fragment = K1Fragment()
            val args = Bundle()
            todo?.let { args.putSerializable(ARG_TODO, it) }
            beginDate?.let { args.putSerializable(ARG_BEGIN_DATE, it) }
            endDate?.let { args.putSerializable(ARG_END_DATE, it) }
            fragment.arguments = args
            return fragment
        }

        private const val ARG_TODO = "todo"
        private const val ARG_BEGIN_DATE = "beginK1Date"
        private const val ARG_END_DATE = "endK1Date"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails with IllegalStateException when the application is not a DependenciesProvider.
        val provider = requireContext().applicationContext as? DependenciesProvider
            ?: error("Application class must implement DependenciesProvider")
        (provider.getDependencies(K1Dependencies::class.java) as K1Dependencies).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.documentsList.adapter = adapter
        binding.documentsList.layoutManager = LinearLayoutManager(context)
        // The host context must implement K1Router, or this cast throws on click.
        adapter.onClickItem {
            (context as K1Router).goToK1Details(it.toUiModel())
        }
        // The root is the refresh layout; the loading flag in viewState turns its spinner off
        // again.
        binding.root.setOnRefreshListener {
            viewModel.getDocuments()
        }
        (this.activity as DrawerLockerInterface).setDrawerEnabled(true)
        (this.activity as HasTitle).setTitle(getString(uz.lexa.ipak.k1.ui.R.string.k1))
        loadCollectors()
    }

    private fun loadCollectors() {
        // Both collectors are tied to the view's lifecycle, so a recreated view starts them once.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                binding.root.isRefreshing = state.loading
                state.error?.let { exception ->
                    dialog = showErrorDialog(requireContext(), exception) {
                        dialog?.dismiss()
                        dialog = null
                    }
                    dialog?.show()
                    // Called after showing the dialog while the error is handled.
                    viewModel.clearState()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.documents.collect {
                // Passes the current filter's account, or null when no filter is set.
                adapter.setDocuments(it, viewModel.filter.value?.acc)
                // An empty list hides the list and shows noDocumentText instead.
                binding.documentsList.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                binding.noDocumentText.visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    override fun updateMenu() {
    }

    /**
     * Refreshes the adapter at once with the new account, without waiting for documents to emit.
     */
    override fun updateDocumentsList(filter: Filter?) {
        viewModel.setFilter(filter)
        adapter.setDocuments(viewModel.documents.value, filter?.acc)
    }

}
