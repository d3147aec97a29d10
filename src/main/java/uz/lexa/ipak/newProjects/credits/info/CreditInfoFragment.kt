/*
 * Shows one credit's details in a list and lets the user open its payment schedule or download it
 * as a PDF. onCreate injects the factory, reads the credit id from the arguments and hands it to
 * the view model. onViewCreated then wires the click handlers and starts the collectors. A
 * download asks for write permission, which makes the view model fetch the schedule. Each
 * pdfSavedSuccess emission then triggers a read-permission check before the file is opened. Error
 * and permission dialogs share one dialog field.
 */
package uz.lexa.ipak.newProjects.credits.info

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import uz.lexa.ipak.R
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.core.extensions.startPdfActivity
import uz.lexa.ipak.core.utils.permission.AppPermissionListener
import uz.lexa.ipak.databinding.FragmentCreditInfoBinding
import uz.lexa.ipak.di.Injector
import uz.lexa.ipak.di.ViewModelFactory
import uz.lexa.ipak.newProjects.credits.dialog.dialogPermissionDialog
import uz.lexa.ipak.newProjects.credits.dialog.showErrorDialog
import uz.lexa.ipak.newProjects.credits.info.adapter.CreditsInfoAdapter
import uz.lexa.ipak.screens.BaseNavActivity
import uz.lexa.ipak.screens.DBHelper

class CreditInfoFragment : Fragment() {

    private var dbHelper: DBHelper? = null
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The binding is created once per fragment instance, so every onCreateView call returns the
     * same root view.
     */
    private val binding by lazy {
        FragmentCreditInfoBinding.inflate(layoutInflater)
    }

    private val adapter by lazy {
        CreditsInfoAdapter()
    }

    /**
     * Resolving this needs viewModelFactory to be injected first, which is why onCreate calls
     * inject before saveCreditId touches the view model.
     */
    private val viewModel: CreditInfoViewModel by viewModels { viewModelFactory }

    /**
     * Holds the most recently shown error or permission dialog. Assigning a new one replaces the
     * reference without dismissing the previous dialog.
     */
    internal var dialog: AlertDialog? = null

    /**
     * An empty Bundle is set at construction, so a caller can put the credit id into arguments
     * without creating a bundle.
     */
    init {
        arguments = Bundle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
        dbHelper = DBHelper(context);
        // If the key is absent, the id falls back to 0 and 0 is saved.
        viewModel.saveCreditId(arguments?.getLong("key_credit_info", 0L).orZero())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (context as BaseNavActivity).setTitle(getString(R.string.credit_info))
        (context as BaseNavActivity).setDrawerEnabled(false)
        binding.mainContent.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.mainContent.adapter = adapter
        // Navigation uses whatever intent model the view model builds from its current state.
        binding.paymentList.setOnClickListener {
            (context as BaseNavActivity).goToCreditPaymentGraph(viewModel.getIntentModel())
        }

        binding.downloadPdf.setOnClickListener {
            // The permission check is the only gate here: the schedule is requested only from
            // onAllow.
            viewModel.permissionChecker.checkWriteExternalStoragePermission(context as? BaseNavActivity,
                object : AppPermissionListener {
                    override fun onAllow() {
                        viewModel.getPaymentGraph()
                    }

                    // A permanent and a temporary denial both show the same permission dialog.
                    override fun onDeny(isPermanentlyDenied: Boolean) {
                        super.onDeny(isPermanentlyDenied)
                        dialog = dialogPermissionDialog(requireContext())
                        dialog?.show()
                    }
                })
        }
        loadCollectors()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the reference is cleared here; a dialog that is still showing is not dismissed by
        // this line.
        dialog = null
    }

    /**
     * Each coroutine is bound to the view lifecycle, so collection stops when the view is
     * destroyed and restarts with the next onViewCreated.
     */
    private fun loadCollectors() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.creditsInfo.collect {
                adapter.setData(it.data)
            }
        }

        //ViewState
        viewLifecycleOwner.lifecycleScope.launch {
            // Every state updates the progress bar. A non-null error creates a new dialog, whose
            // callback dismisses it and clears the field.
            viewModel.viewState.collect {
                binding.progressBar.isVisible = it.loading
                val error = it.error
                if (error != null) {
                    dialog = showErrorDialog(requireContext(), error) {
                        dialog?.dismiss()
                        dialog = null
                    }
                    dialog?.show()
                }
            }
        }

        // Opens the saved PDF once read permission is granted
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted value is passed to startPdfActivity, but only after read permission is
            // allowed.
            viewModel.pdfSavedSuccess.collectLatest {
                viewModel.permissionChecker.checkReadExternalStoragePermission(
                    context as BaseNavActivity,
                    object : AppPermissionListener {
                        override fun onAllow() {
                            (context as BaseNavActivity).startPdfActivity(it)
                        }

                        override fun onDeny(isPermanentlyDenied: Boolean) {
                            super.onDeny(isPermanentlyDenied)
                            dialog = dialogPermissionDialog(requireContext())
                            dialog?.show()
                        }
                    })
            }
        }

    }
}
