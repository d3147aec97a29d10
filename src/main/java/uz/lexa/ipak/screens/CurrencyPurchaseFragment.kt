/*
 * Shows currency purchase documents in a list and lets the user refresh, filter, open, sign or
 * delete the checked ones. On creation the date arguments go to the view model; once the view
 * exists, its documents flow fills the adapter and its view-state flow drives the refresh spinner
 * and an error dialog. Adapter callbacks link back to the menu: checking a document invalidates
 * the options menu, and onCreateMenu then shows send and delete only while some document is
 * checked. Signing opens a PIN dialog that passes the checked documents and the typed PIN to the
 * view model.
 */
package uz.lexa.ipak.screens

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import javax.inject.Inject
import kotlinx.coroutines.launch
import uz.lexa.ipak.R
import uz.lexa.ipak.databinding.ContentCurpurdocsBinding
import uz.lexa.ipak.di.Injector
import uz.lexa.ipak.di.ViewModelFactory
import uz.lexa.ipak.model.CurPurDoc
import uz.lexa.ipak.newProjects.credits.dialog.showErrorDialog

class CurrencyPurchaseFragment : Fragment(), MenuProvider, SwipeRefreshLayout.OnRefreshListener,
    CurPurDocInterface, CurrencyPurchaseInterface {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Inflated lazily on first access and kept for the fragment's lifetime, so onCreateView
     * returns the same root view each time.
     */
    private val binding by lazy { ContentCurpurdocsBinding.inflate(layoutInflater) }
    private val viewModel: CurrencyPurchaseViewModel by viewModels { viewModelFactory }
    private var dialog: AlertDialog? = null

    /**
     * The first callback rebuilds the menu when checks change; the second receives a document id
     * and opens that document.
     */
    private val adapter: CurrencyPurchaseDocumentAdapter by lazy {
        CurrencyPurchaseDocumentAdapter(
            { updateMenu() },
            {
                onSelectDocument(it)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before viewModel is first read, because the viewModels delegate needs the
        // lateinit viewModelFactory.
        Injector.appComponent.inject(this)

        // Missing arguments reach the view model as null.
        viewModel.init(
            arguments?.getString("beginDate"),
            arguments?.getString("endDate")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            lvDocuments.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            lvDocuments.adapter = adapter
            lvDocuments.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )

            swipyrefreshlayout.setOnRefreshListener { viewModel.getDocs() }

            floatingActionButton.setOnClickListener {
                (requireActivity() as BaseNavActivity).goToCurPurDocNew(null)
            }

            // Tied to the view lifecycle, so the menu items are present only while the view is at
            // least RESUMED.
            activity?.addMenuProvider(this@CurrencyPurchaseFragment, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }

        loadCollectors()
    }

    override fun onResume() {
        super.onResume()
        (activity as DrawerLockerInterface).setDrawerEnabled(true)
        (context as BaseNavActivity).title = getString(R.string.curpur)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the dialog reference so it is not held after the view is gone.
        dialog = null
    }

    private fun loadCollectors() {
        // Both collectors run in the view lifecycle scope and are cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.documents.collect {
                with(binding) {
                    // The no-documents label shows only for an empty list.
                    tvNoDocuments.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                    this@CurrencyPurchaseFragment.adapter.setData(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect {
                binding.swipyrefreshlayout.isRefreshing = it.loading

                // Each emission with a non-null error builds a new dialog and replaces the stored
                // reference; its callback closes that dialog and clears the reference.
                it.error?.let { error ->
                    dialog = showErrorDialog(requireContext(), error) {
                        dialog?.cancel()
                        dialog?.dismiss()

                        dialog = null
                    }

                    dialog?.show()
                }
            }
        }
    }

    override fun onRefresh() {
        viewModel.getDocs()
    }

    /**
     * Passes the filter values, any of which may be null, to the view model.
     */
    override fun updateDocumentsList(
        beginDate: String?,
        endDate: String?,
        acc: String?,
        dir: String?,
        state: String?
    ) {
        viewModel.filterDocs(beginDate, endDate, acc, dir, state)
    }

    override fun updateMenu() {
        activity?.invalidateOptionsMenu()
    }

    override fun changeDocumentState(doc: CurPurDoc) {
        viewModel.changeDocumentState(doc)
    }

    private fun createPinAlert() {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialog).apply {
            val cert = viewModel.getCertificate()
            setTitle(getString(R.string.sign_dialog_title))
            // The certificate number is masked to its last six characters, e.g. "1234567890"
            // becomes "***567890".
            setMessage(String.format(getString(R.string.sign_dialog_message), "***" + cert.num.substring(cert.num.length - 6)))

            val etText = EditText(this@CurrencyPurchaseFragment.context)
            etText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            etText.hint = "PIN"
            setView(etText)

            // The checked documents and the PIN are read when OK is pressed, not when the dialog
            // opens.
            setPositiveButton("OK") { _, _ ->
                viewModel.signDocument(adapter.getCheckedDocuments(), etText.text.toString())
            }
            setNegativeButton("Cancel") { dialog, _ ->
                dialog.cancel()
                dialog.dismiss()
            }
        }

        builder.show()
    }

    private fun onSelectDocument(id: Long) {
        (requireActivity() as BaseNavActivity).goToCurPurDocNew(viewModel.getDocumentById(id))
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.curpur_menu, menu)

        // Evaluated only when the menu is built, so updateMenu must invalidate the menu after
        // checks change.
        val isVisible = adapter.getCheckedDocuments().isNotEmpty()

        menu.findItem(R.id.act_doc_send).isVisible = isVisible
        menu.findItem(R.id.act_doc_delete).isVisible = isVisible
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.act_doc_filter -> {
                (context as BaseNavActivity).goToCurPurFilter()
            }

            R.id.act_doc_send -> {
                createPinAlert()
            }

            R.id.act_doc_refresh -> {
                viewModel.getDocs()
            }

            R.id.act_doc_delete -> {
                viewModel.deleteDoc(adapter.getCheckedDocuments())
            }
        }

        // Returns true for every item, including ids not handled above.
        return true
    }
}
