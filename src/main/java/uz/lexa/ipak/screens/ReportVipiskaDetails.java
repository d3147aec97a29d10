/*
 * Shows one report passed in the "report" argument. The header appears immediately through
 * ReportVipiskaAdapter; a background task then loads the report's line items from DBHelper and
 * refreshes the list. The report and the txtFileReady flag are static and shared between the
 * fragment, its task and the options menu. The txt and CSV export entries stay hidden until the
 * task succeeds, sets the flag and asks for the menu to be rebuilt. Each export action builds a
 * file through Utils, exposes it through the app's FileProvider and starts an ACTION_SEND intent
 * with it.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Report;

public class ReportVipiskaDetails extends Fragment implements ReportsInterface {

    private Context context;
    /**
     * Static so the background task can reach it. Each onCreateView replaces it with a new helper.
     */
    private static DBHelper dbHelper;
    private ListView lvReportItems;
    private ReportVipiskaAdapter reportVipiskaAdapter;
    /**
     * Static holder of the report shown and exported. It is the same object the adapter and the
     * task work on.
     */
    private static Report report;
    /**
     * Controls whether the txt and CSV export entries are visible. It is reset in onCreateView and
     * set only after the items load successfully.
     */
    private static boolean txtFileReady;

    public ReportVipiskaDetails() {
        // Обязательный пустой публичный конструктор
        this.setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        dbHelper = new DBHelper(context);
        View contentView = inflater.inflate(R.layout.content_report_vipiska_details, container, false);

        Bundle args = getArguments();
        if (args != null) {
            report = (Report) args.getSerializable("report");
            if (report != null) {
                lvReportItems = contentView.findViewById(R.id.lvReportItems);
                reportVipiskaAdapter = new ReportVipiskaAdapter(getActivity(), report);
                // Recomputes the adapter's row count before the list first asks for it.
                reportVipiskaAdapter.notifyDataSetChanged();
                lvReportItems.setAdapter(reportVipiskaAdapter);

                LoadReportVipiskaDetailsTask loadReportsTask = new LoadReportVipiskaDetailsTask(context, report);
                // Running on THREAD_POOL_EXECUTOR lets the load run alongside other AsyncTasks
                // instead of waiting in the serial queue.
                loadReportsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
        // This reset happens before the task can report back, because onPostExecute runs on the
        // main thread after onCreateView has returned.
        txtFileReady = false;
        if (getActivity() != null)
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        return contentView;
    }

    @Override
    public void updateReportsList(String dateFrom, String dateTo, String account, String accCt, int reportType) {

    }

    private void updateList(Report report) {
        // Updates the static report so the export actions use the version with items loaded.
        ReportVipiskaDetails.report = report;
        reportVipiskaAdapter.refresh(report);
        // invalidateViews redraws the rows already on screen, not only those added later.
        lvReportItems.invalidateViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is never invoked.
        this.setHasOptionsMenu(true);
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.report_details_menu, menu);
        final MenuItem menuItemTxt = menu.findItem(R.id.act_save_txt);
        // The three export entries follow txtFileReady. act_save_txt2 is not toggled here, so its
        // visibility comes from the menu resource.
        menuItemTxt.setVisible(txtFileReady);
        final MenuItem menuItemWin = menu.findItem(R.id.act_save_csv_win);
        menuItemWin.setVisible(txtFileReady);
        final MenuItem menuItemUtf = menu.findItem(R.id.act_save_csv_utf);
        menuItemUtf.setVisible(txtFileReady);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case R.id.act_save_csv_utf:
                if ((report != null) && (getActivity() != null)) {
                    // The two CSV actions differ only in the encoding name passed to Utils,
                    // "utf-8" here and "windows-1251" below.
                    File file = Utils.getReportVipiskaCsvFile(context, report, "utf-8");
                    String packageN = context.getApplicationContext().getPackageName();
                    // The authority has to match a FileProvider the app registers under its
                    // package name plus ".fileprovider"; otherwise getUriForFile throws.
                    Uri uri = FileProvider.getUriForFile(getActivity(), packageN + ".fileprovider", file);
                    if (uri != null) {
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        // All four exports are shared with the same text/plain type.
                        share.setType("text/plain");
                        startActivity(share);
                    }
                } else {
                    Toast.makeText(context, "report is null", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.act_save_csv_win:
                if ((report != null) && (getActivity() != null)) {
                    File file = Utils.getReportVipiskaCsvFile(context, report, "windows-1251");
                    String packageN = context.getApplicationContext().getPackageName();
                    Uri uri = FileProvider.getUriForFile(getActivity(), packageN + ".fileprovider", file);
                    if (uri != null) {
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        share.setType("text/plain");
                        startActivity(share);
                    }
                } else {
                    Toast.makeText(context, "report is null", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.act_save_txt:
                if ((report != null) && (getActivity() != null)) {
                    File file = Utils.getReportVipiskaTxtFile(context, report);
                    String packageN = context.getApplicationContext().getPackageName();
                    Uri uri = FileProvider.getUriForFile(getActivity(), packageN + ".fileprovider", file);
                    if (uri != null) {
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        share.setType("text/plain");
                        startActivity(share);
                    }
                } else {
                    Toast.makeText(context, "report is null", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.act_save_txt2:
                if ((report != null) && (getActivity() != null)) {
                    File file = Utils.getReportSpravkaTxtFile(context, report);
                    String packageN = context.getApplicationContext().getPackageName();
                    Uri uri = FileProvider.getUriForFile(getActivity(), packageN + ".fileprovider", file);
                    if (uri != null) {
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        share.setType("text/plain");
                        startActivity(share);
                    }
                } else {
                    Toast.makeText(context, "report is null", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // Returns true for any item id, including ids not matched above.
        return true;
    }
    @Override
    public void updateMenu() {
        if (getActivity() != null) {
            // Rebuilding the menu re-runs onCreateOptionsMenu, which reads the updated
            // txtFileReady.
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * An inner class, so that it can call the fragment's isAdded, updateList and updateMenu.
     */
    class LoadReportVipiskaDetailsTask extends AsyncTask<Void, ProgressDialogData, Boolean> {

        private final Context mContext;
        String errorMessage = "";
        int errorCode = 0;
        final Report mReport;

        LoadReportVipiskaDetailsTask(Context context, Report report) {
            mContext = context;
            mReport = report;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean allOk;
            try {
                // Runs off the main thread and writes the items into the shared report object in
                // place. The adapter shows them only after onPostExecute calls updateList.
                mReport.reportItems = dbHelper.getReportVipiskaItems(mReport.id);
                allOk = true;
            } catch (Exception ex) {
                // Any exception is caught and its message kept for the toast. That message may be
                // null.
                errorMessage = ex.getMessage();
                allOk = false;
            }

            return allOk;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // Skips all UI work if the fragment was detached while loading, so updateList never
            // touches views that no longer exist.
            if (isAdded()) {
                if (success) {
                    updateList(mReport);
                    txtFileReady = success;
                    updateMenu();
                } else {
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
