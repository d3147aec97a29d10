/*
 * Shows the entries of one statement report in a list and lets the user share them as text or CSV
 * files, or start an XLSX export. The report arrives as a serializable argument under "report".
 * onCreateView wraps it in an adapter and starts a background task that loads its items from
 * DBHelper. When that task finishes, it refreshes the list, sets txtFileReady and rebuilds the
 * menu so the text and CSV actions appear. XLSX export goes through the injected view model, whose
 * export state and error streams drive a blocking progress dialog and an error toast.
 */
package uz.lexa.ipak.feature.reportStatement.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import javax.inject.Inject

import kotlinx.coroutines.launch

import uz.lexa.ipak.R
import uz.lexa.ipak.di.Injector
import uz.lexa.ipak.model.Report
import uz.lexa.ipak.screens.DBHelper
import uz.lexa.ipak.screens.DrawerLockerInterface
import uz.lexa.ipak.screens.ProgressDialogData
import uz.lexa.ipak.screens.ReportsInterface
import uz.lexa.ipak.screens.Utils

/**
 * The host activity must implement DrawerLockerInterface, because onCreateView casts it and calls
 * setDrawerEnabled(false) whenever an activity is attached.
 */
class ReportStatementDetails : Fragment(),
    ReportsInterface,
    MenuProvider {
    // == Variables ==================================
    @Inject
    lateinit var viewModel: ReportStatementViewModel

    private var lvReportItems: ListView? = null
    private var reportVipiskaAdapter: ReportVipiskaAdapter? = null
    /**
     * Holds the current progress dialog so that a later show or hide call can dismiss it.
     */
    private var exportingProgressDialog: Dialog? = null
    private var dbHelper: DBHelper? = null
    private var report: Report? = null
    /**
     * Controls whether the text and CSV share items are visible; it stays false until the item
     * load succeeds for the current view.
     */
    private var txtFileReady = false

    // == Methods ====================================

    init {
        val args = Bundle()
        // Gives a fresh fragment a non-null empty Bundle; newInstance replaces it with one
        // carrying the report.
        arguments = args
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Создаем хранилище данных
        dbHelper = DBHelper(requireContext())
        val view = inflater.inflate(R.layout.content_report_vipiska_details, container, false)
        val args = arguments
        if (args != null) {
            // The safe cast leaves report null when the key is absent or holds another type, and
            // then no list or load task is set up.
            report = args.getSerializable("report") as? Report
            if (report != null) {
                lvReportItems = view.findViewById(R.id.lvReportItems)
                reportVipiskaAdapter = ReportVipiskaAdapter(activity, report)
                reportVipiskaAdapter!!.notifyDataSetChanged()
                lvReportItems!!.adapter = reportVipiskaAdapter
                val loadReportVipiskaDetailsTask = LoadReportVipiskaDetailsTask(context, report!!)
                // Runs the database read on the shared thread pool so that it does not block the
                // main thread; results come back in onPostExecute.
                loadReportVipiskaDetailsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
        }
        // Resetting here hides the text and CSV actions for a new view until its own load has
        // finished.
        txtFileReady = false
        if (activity != null)
            (activity as DrawerLockerInterface?)!!.setDrawerEnabled(false)
        return view
    }

    // Обновление списка
    @SuppressLint("NotifyDataSetChanged")
    private fun updateList(rpt: Report) {
        report = rpt
        reportVipiskaAdapter!!.refresh(report)
        lvReportItems!!.invalidateViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before observeViewModel, because reading the lateinit viewModel
        // earlier would throw.
        Injector.appComponent.inject(this)
        observeViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the provider to viewLifecycleOwner with RESUMED adds the menu items only while the
        // view is resumed and removes them afterwards.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.report_details_menu, menu)
        // Visibility is read on each menu rebuild, so after updateMenu runs with txtFileReady
        // true, the text and both CSV items show.
        menu.findItem(R.id.act_save_txt).setVisible(txtFileReady)
        menu.findItem(R.id.act_save_csv_win).setVisible(txtFileReady)
        menu.findItem(R.id.act_save_csv_utf).setVisible(txtFileReady)
        // XLSX export is always offered, because it goes through the view model and does not wait
        // for the local load.
        menu.findItem(R.id.act_save_xlsx).setVisible(true)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.act_save_txt -> {
                if (report != null && activity != null) {
                    val file = Utils.getReportVipiskaTxtFile(context, report)
                    // The authority is the app package name plus ".fileprovider"; for a package
                    // a.b it is a.b.fileprovider, and FileProvider needs a provider declared under
                    // that name to build the URI.
                    val authority = requireContext().applicationContext.packageName + ".fileprovider"
                    val uri = FileProvider.getUriForFile(requireActivity(), authority, file!!)
                    if (uri != null) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        intent.type = "text/plain"
                        // Starts the send intent directly with the file URI as the stream, so a
                        // matching app must exist to receive it.
                        startActivity(intent)
                    }
                } else Toast.makeText(context, R.string.report_is_null, Toast.LENGTH_SHORT).show()
            }

            R.id.act_save_csv_win -> {
                if (report != null && activity != null) {
                    // Same flow as the text share, except that the CSV file is produced with the
                    // windows-1251 charset name.
                    val file = Utils.getReportVipiskaCsvFile(context, report, "windows-1251")
                    val authority = requireContext().applicationContext.packageName + ".fileprovider"
                    val uri = FileProvider.getUriForFile(requireActivity(), authority, file!!)
                    if (uri != null) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        intent.type = "text/plain"
                        startActivity(intent)
                    }
                } else Toast.makeText(context, R.string.report_is_null, Toast.LENGTH_SHORT).show()
            }

            R.id.act_save_csv_utf -> {
                if (report != null && activity != null) {
                    // Same share flow, but the CSV file is produced with the utf-8 charset name.
                    val file = Utils.getReportVipiskaCsvFile(context, report, "utf-8")
                    val authority = requireContext().applicationContext.packageName + ".fileprovider"
                    val uri = FileProvider.getUriForFile(requireActivity(), authority, file!!)
                    if (uri != null) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        intent.type = "text/plain"
                        startActivity(intent)
                    }
                } else Toast.makeText(context, R.string.report_is_null, Toast.LENGTH_SHORT).show()
            }

            R.id.act_save_txt2 -> {
                if (report != null && activity != null) {
                    // Shares the file from getReportSpravkaTxtFile through the same FileProvider
                    // and ACTION_SEND flow.
                    val file = Utils.getReportSpravkaTxtFile(context, report)
                    val authority = requireContext().applicationContext.packageName + ".fileprovider"
                    val uri = FileProvider.getUriForFile(requireActivity(), authority, file!!)
                    if (uri != null) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        intent.type = "text/plain"
                        startActivity(intent)
                    }
                } else Toast.makeText(context, R.string.report_is_null, Toast.LENGTH_SHORT).show()
            }

            R.id.act_save_xlsx -> {
                // Nothing happens when report is null; otherwise the view model runs the export
                // and reports back through its state flows.
                report?.let { viewModel.onActSaveXlsxClicked(it) }
            }
        }
        // Every item id, including ones not matched above, is reported as handled.
        return true
    }

    // Обновление меню
    override fun updateMenu() {
        if (activity != null) {
            // Invalidating the options menu makes the host rebuild it, which calls onCreateMenu
            // again with the current txtFileReady.
            requireActivity().invalidateOptionsMenu()
        }
    }

    // Подписка на состояние экспорта и ошибки экспорта
    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and restarts on each
            // return to that state, so dialogs and toasts are not shown while it is stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.exportingUiState.collect {
                    // A true value opens the progress dialog and false closes it; repeated values
                    // just repeat that call.
                    if (it) showExportingProgress() else hideExportingProgress()
                }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.exportingErrorEvents.collect {
                    // Each error event shows the same generic message, whatever the cause.
                    Toast.makeText(
                        context,
                        this@ReportStatementDetails.resources.getString(R.string.unknown_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    // Диалог с индикатором выполнения экспорта
    fun showExportingProgress() {
        // Dismissing any earlier dialog first keeps repeated true states from stacking several
        // dialogs.
        exportingProgressDialog?.dismiss()
        val builder = AlertDialog.Builder(requireContext())
        val progressBar = ProgressBar(requireContext())
        progressBar.isIndeterminate = true
        val progressBarParams = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // Converts 24 dp to pixels for the bottom margin; at density 2.0 that is 48 px.
        progressBarParams.setMargins(0, 0, 0, (24 * resources.displayMetrics.density).toInt())
        val container = LinearLayout(requireActivity())
        container.orientation = LinearLayout.VERTICAL
        container.gravity = Gravity.CENTER
        container.addView(progressBar, progressBarParams)
        builder.setView(container)
        val message = resources.getString(R.string.export_report_statement_in_progress)
        builder.setMessage(message)
        // Being non-cancelable, the dialog stays until hideExportingProgress is called.
        builder.setCancelable(false)
        exportingProgressDialog = builder.create()
        exportingProgressDialog?.show()
    }

    fun hideExportingProgress() {
        exportingProgressDialog?.dismiss()
    }

    /**
     * An empty implementation; this screen ignores list update requests from ReportsInterface.
     */
    override fun updateReportsList(
        beginDate: String?,
        endDate: String?,
        acc: String?,
        accPartner: String?,
        repType: Int,
    ) {
    }

    // Загрузка данных отчета из БД
    inner class LoadReportVipiskaDetailsTask : AsyncTask<Void?, ProgressDialogData?, Boolean?> {
        /**
         * Filled with the exception message on failure and shown as the toast text; that message
         * can be null.
         */
        var errorMessage: String? = ""
        var errorCode: Int = 0
        private val mContext: Context?
        val mReport: Report

        // конструктор
        constructor(context: Context?, report: Report) {
            mContext = context
            mReport = report
        }

        override fun doInBackground(vararg params: Void?): Boolean {
            try {
                // This fills reportItems on the same Report object that the adapter and the
                // fragment's report already hold. updateList then only needs to refresh the views.
                mReport.reportItems = dbHelper!!.getReportVipiskaItems(mReport.id)
            } catch (exDB: java.lang.Exception) {
                errorMessage = exDB.message
                return false
            }
            return true
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onPostExecute(result: Boolean?) {
            // The fragment may have been removed while the query ran; without this check,
            // updateList and updateMenu would act on a fragment with no activity or views.
            if (!this@ReportStatementDetails.isAdded) return
            if (result == true) {
                // ошибок нет, обновляем список
                updateList(mReport)
                // Only a successful load enables the text and CSV actions; a failure leaves them
                // hidden and shows the error instead.
                txtFileReady = true
                updateMenu()
            } else {
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Factory for the fragment. Report, dbHelper and txtFileReady are kept per instance, so each
     * details screen keeps its own state.
     */
    companion object {
        // == Методы =====================================
        @JvmStatic
        fun newInstance(report: Report?): ReportStatementDetails {
            val fragment = ReportStatementDetails()
            val args = Bundle()
            // Stores the report under the same "report" key that onCreateView reads; a null report
            // still gets stored, and in that case no list is built.
            args.putSerializable("report", report)
            fragment.arguments = args
            return fragment
        }
    }
}
