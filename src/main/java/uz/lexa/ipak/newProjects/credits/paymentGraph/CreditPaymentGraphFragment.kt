/*
 * Shows one credit's payment schedule as a vertical list. onCreate injects dependencies, reads the
 * credit details from the arguments and asks the view model for the schedule. onViewCreated sets
 * up the host activity and the list, then starts two collectors that live only as long as the
 * view: one drives the loading indicator and error dialog, the other fills the adapter.
 */
package uz.lexa.ipak.newProjects.credits.paymentGraph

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
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.launch
import uz.lexa.ipak.R
import uz.lexa.ipak.core.extensions.orZero
import uz.lexa.ipak.databinding.FragmentCreditPaymentGraphBinding
import uz.lexa.ipak.di.Injector
import uz.lexa.ipak.di.ViewModelFactory
import uz.lexa.ipak.newProjects.credits.dialog.showErrorDialog
import uz.lexa.ipak.newProjects.credits.paymentGraph.adapter.CreditPaymentGraphAdapter
import uz.lexa.ipak.newProjects.credits.paymentGraph.model.CreditPaymentGraphIntentModel
import uz.lexa.ipak.screens.BaseNavActivity

class CreditPaymentGraphFragment : Fragment() {

    /**
     * Inflated on first access and then kept, so onCreateView hands back the same root view each
     * time it runs.
     */
    val binding by lazy { FragmentCreditPaymentGraphBinding.inflate(layoutInflater) }
    val adapter by lazy { CreditPaymentGraphAdapter() }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: CreditPaymentGraphViewModel by viewModels { viewModelFactory }
    private var dialog: AlertDialog? = null

    init {
        // An empty Bundle here means arguments is never null, so a caller can put the credit model
        // into it. If the key is absent, getParcelable yields null and every field falls back to
        // an empty string or zero.
        arguments = Bundle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before viewModel is first read, because the viewModels delegate uses the
        // lateinit factory.
        Injector.appComponent.inject(this)

        val intentModel = arguments?.getParcelable<CreditPaymentGraphIntentModel>("key_credit_info")

        // The request is made in onCreate, so it is not repeated when only the view is recreated.
        viewModel.getPaymentGraph(
            intentModel?.branch.orEmpty(),
            intentModel?.creditId.orZero(),
            intentModel?.sid.orEmpty(),
            intentModel?.fromTime.orEmpty(),
            intentModel?.toTime.orEmpty()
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
        (context as BaseNavActivity).setTitle(getString(R.string.credit_payment_list))
        (context as BaseNavActivity).setDrawerEnabled(false)
        binding.contentView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.contentView.adapter = adapter
        loadCollectors()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog = null
    }

    private fun loadCollectors() {
        // This is tied to viewLifecycleOwner, so both collectors stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect {
                binding.loadingView.isVisible = it.loading
                // Each state that carries an error builds and shows a new dialog. Its button
                // callback dismisses it and clears the reference.
                it.error?.let { error ->
                    dialog = showErrorDialog(requireContext(), error) {
                        dialog?.dismiss()
                        dialog = null
                    }
                    dialog?.show()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.paymentGraphList.collect { model ->
                model?.let { adapter.setPaymentList(model) }
            }
        }
    }

}
