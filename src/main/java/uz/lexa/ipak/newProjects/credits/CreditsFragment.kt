/*
 * Shows the current client's credits as a list, requesting them from the view model once when the
 * fragment is created and again on swipe-to-refresh, passing the client's branch, id and the
 * stored "sid" parameter. Two coroutines, tied to the view's lifecycle, collect the view model's
 * flows: one drives the loading indicator, the error dialog and the refresh spinner, and the other
 * feeds each list to the adapter. Tapping an item opens credit details through the hosting
 * BaseNavActivity, and tapping the banner opens a web page chosen by the saved language. Injection
 * must run in onCreate before the view model is first used.
 */
package uz.lexa.ipak.newProjects.credits

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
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
import uz.lexa.ipak.core.extensions.space
import uz.lexa.ipak.databinding.FragmentCreditsBinding
import uz.lexa.ipak.di.Injector
import uz.lexa.ipak.di.ViewModelFactory
import uz.lexa.ipak.newProjects.credits.adapter.CreditsListAdapter
import uz.lexa.ipak.newProjects.credits.dialog.showErrorDialog
import uz.lexa.ipak.screens.BaseNavActivity
import uz.lexa.ipak.screens.DBHelper
import uz.lexa.ipak.screens.Utils

class CreditsFragment : Fragment() {

    /**
     * Created on first access and kept for the fragment's whole lifetime, so every onCreateView
     * returns the same root view.
     */
    private val binding by lazy {
        FragmentCreditsBinding.inflate(layoutInflater)
    }

    private val adapter by lazy {
        CreditsListAdapter()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: CreditsViewModel by viewModels { viewModelFactory }

    private var dialog: AlertDialog? = null

    private lateinit var dbHelper: DBHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to come before the getCredits call, because the viewModels delegate reads the
        // lateinit viewModelFactory on first access and would throw if it were still unset.
        Injector.appComponent.inject(this)
        dbHelper = DBHelper(context)

        // Called here rather than in onViewCreated, so recreating the view while the fragment
        // lives does not start a new request.
        viewModel.getCredits(dbHelper.currentClient.branch.toString(), dbHelper.currentClient.id, dbHelper.getParam("sid"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (context as BaseNavActivity).setTitle(getString(R.string.credits))
        (context as BaseNavActivity).setDrawerEnabled(true)

        with(binding) {
            mainContent.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            mainContent.adapter = adapter

            adapter.onItemClick(object : CreditsListAdapter.CreditsItemClickListener {
                override fun onClick(creditId: Long) {
                    (context as BaseNavActivity).goToCreditInfo(creditId)
                }
            })

            adapter.onBannerClick(object : CreditsListAdapter.CreditsBannerClickListener {
                override fun onClick() {
                    // Only "ru" and "en" get a language path; everything else opens the default page
                    val language = when (Utils.getPref(context, "lang")) {
                        "ru" -> "ru"
                        "en" -> "en"
                        else -> ""
                    }
                    val url = "https://business-portal.example/".space(language)
                    // If no app can handle ACTION_VIEW for this URL, startActivity throws
                    // ActivityNotFoundException.
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(browserIntent)
                }
            })

            swipeRefreshLayout.setOnRefreshListener {
                viewModel.getCredits(dbHelper.currentClient.branch.toString(), dbHelper.currentClient.id, dbHelper.getParam("sid"))
            }
        }

        loadCollectors()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the reference is dropped here; dismiss is not called.
        dialog = null
    }

    private fun loadCollectors() {
        // Collection stops when the view is destroyed, so binding is not touched afterwards, and
        // each onViewCreated starts a fresh pair of collectors.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect {
                binding.loadingView.isVisible = (it.loading)

                // Each emission with a non-null error builds and shows a new dialog, replacing the
                // stored reference; its callback dismisses it and clears the reference.
                it.error?.let {
                    dialog = showErrorDialog(requireContext(), it) {
                        dialog?.dismiss()
                        dialog = null
                    }
                    dialog?.show()
                }
                // The spinner stays on while loading is true and stops on the first state where
                // loading is false.
                if (!it.loading) binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.data.collect { data ->
                adapter.submitList(data)
            }
        }
    }
}
