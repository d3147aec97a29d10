/*
 * Shows the current client's saved reports in a swipe-to-delete list and builds new ones from
 * server data. onCreateView loads the client and its reports from the local database through a
 * shared static DBHelper. updateReportsList stores the date and account filters, then starts
 * GetSaldoAndDocumentsTask. For each day in the range, that task fetches balances and documents
 * the database lacks, caches them, and asks the database to build the statement report. On success
 * the task calls updateList, which reloads the list and may start a forced re-fetch if the newest
 * report fails its correctness check.
 */
package uz.lexa.ipak.screens;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.GetDocumentsIn;
import uz.lexa.ipak.model.GetDocumentsOut;
import uz.lexa.ipak.model.GetSaldoIn;
import uz.lexa.ipak.model.GetSaldoOut;
import uz.lexa.ipak.model.Report;

public class ReportsFragment extends Fragment implements ReportsInterface {

    private ReportsAdapter reportsAdapter;
    private FloatingActionButton floatingActionButton;

    private Context context;
    /**
     * Static and replaced on every onCreateView; the background task reads it as
     * ReportsFragment.dbHelper, so onCreateView must have run before any task starts.
     */
    private static DBHelper dbHelper;

    /**
     * Set only by updateReportsList; the re-check in updateList reuses whatever values were stored
     * last, null if none were.
     */
    private String filterDateBegin;
    private String filterDateEnd;
    private String filterAcc;
    private String filterAccPartner;

    /**
     * Static, so every instance shares one list; onCreateView and updateList replace it with a
     * fresh read from the database.
     */
    private static ArrayList<Report> reports;
    private static Client currentClient = new Client();

    /**
     * An empty Bundle is set so getArguments in onCreateView never returns null.
     */
    public ReportsFragment() {
        setArguments(new Bundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        dbHelper = new DBHelper(context);
        currentClient = dbHelper.getCurrentClient();
        // With no client the activity is sent to login, but the view is still built below with an
        // empty list.
        if (currentClient == null) {
            ((BaseNavActivity) context).goToLogin();
        }

        reports = new ArrayList<>();
        if (currentClient != null) reports = dbHelper.getReports(currentClient.id);

        Bundle bundle = getArguments();

        View rootView = layoutInflater.inflate(R.layout.content_reports, container, false);
        SwipeMenuListView listView = rootView.findViewById(R.id.lvReports);
        reportsAdapter = new ReportsAdapter(getActivity(), reports);
        listView.setAdapter(reportsAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position is used directly as an index into reports, so the adapter
                // must show the list in the same order.
                Report report = reports.get(i);
                ((BaseNavActivity) context).goToReportDetails(report);
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScroll(AbsListView arg0, int arg1, int arg2,
                                 int arg3) {
            }

            @Override
            public void onScrollStateChanged(AbsListView listView,
                                             int scrollState) {
                // Touch scrolling and flinging both fade the button out, and any other state, such
                // as idle, fades it back in. Each branch cancels the running animation first so
                // two fades never run against each other.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    floatingActionButton.animate().cancel();
                    // translationYBy(0) does not move the button; only the alpha changes.
                    floatingActionButton.animate().translationYBy(0).alpha(0f);
                } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                    floatingActionButton.animate().cancel();
                    floatingActionButton.animate().translationYBy(0).alpha(0f);
                } else {
                    floatingActionButton.animate().cancel();
                    // translationY(0f) puts the button back at its resting position if it had been
                    // shifted.
                    floatingActionButton.animate().translationY(0f).alpha(1f);
                }
            }

        });

        TextView tvNoProducts = rootView.findViewById(R.id.tvNoReports);
        // While reports is empty the list shows this text view instead.
        listView.setEmptyView(tvNoProducts);

        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        context);
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                // The 90 dp width becomes pixels for this screen; at a display density of 2.0 it
                // is 180 px.
                deleteItem.setWidth(dp2px(90));
                deleteItem.setIcon(R.drawable.ic_delete_white_24dp);
                menu.addMenuItem(deleteItem);
            }
        };

        listView.setMenuCreator(creator);

        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The report is read before removal, because after reports.remove the same
                // position holds the next item.
                Report report = reports.get(position);
                switch (index) {
                    // The creator adds only one menu item, so index 0 is always the delete item.
                    case 0:
                        // delete
                        reports.remove(position);
                        // The row is removed from the in-memory list and from the database before
                        // the adapter is told to redraw.
                        dbHelper.deleteReport(report);
                        reportsAdapter.notifyDataSetChanged();
                        break;
                }
                // false : close the menu; true : not close the menu
                return false;
            }
        });

        floatingActionButton = rootView.findViewById(R.id.floating_action_button);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseNavActivity) context).goToReportNew();
            }
        });
        // The hosting activity must implement DrawerLockerInterface, or this cast throws.
        if (getActivity() != null) {
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(true);
        }
        return rootView;
    }

    /**
     * applyDimension multiplies dp by the display density, and the int cast drops the fraction: 90
     * dp at 1.5 gives 135 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        ((BaseNavActivity)context).setTitle(getString(R.string.reports));
    }

    @Override
    public void updateMenu() {

    }

    @Override
    public void updateReportsList(String dateBegin, String dateEnd, String account, String acountPartner, int type) {
        // The type argument is not stored; only the dates and the two accounts reach the task.
        filterDateBegin = dateBegin;
        filterDateEnd = dateEnd;
        filterAcc = account;
        filterAccPartner = acountPartner;

        // A user request neither forces a re-download of cached days nor targets an existing
        // report, so it passes false and -1.
        getDocuments(false, -1);
    }

    /**
     * The silent flag becomes the task's force flag, which makes it re-download every day in the
     * range even when history is cached.
     */
    private void getDocuments(boolean silent, long reportId) {
        new GetSaldoAndDocumentsTask(context, filterDateBegin, filterDateEnd, filterAcc, filterAccPartner, silent, reportId)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void updateList() {
        // This clears the list the adapter currently holds before a new list is read and passed to
        // refresh.
        reports.clear();

        if (currentClient != null) {
            reports = dbHelper.getReports(currentClient.id);
            reportsAdapter.refresh(reports);
        } else {
            ((BaseNavActivity) context).clientIsNullReaction();
        }

        try {
            // проверяем отчеты на корретность каждые 10 минут
            if (reports.size() > 0 && Utils.secondsGoneFromDate(dbHelper.getParam("reportCorrectTime" + reports.get(0).id)) > 600) {
                boolean isCorrect = dbHelper.ReportIsCorrect(reports.get(0));

                if (!isCorrect) {
                    // The time is stored before the forced fetch, so when that task succeeds and
                    // calls updateList again, the 600-second gate stops it from starting another
                    // right away. A correct report stores no time, so it is checked again on each
                    // later call.
                    dbHelper.setParam("reportCorrectTime" + reports.get(0).id, Utils.todayWithSeconds());
                    // Re-fetches with force and this report's id so the existing report is rebuilt
                    // from fresh data.
                    getDocuments(true, reports.get(0).id);
                }
            }
        } catch (ParseException e) {
            // If the stored time cannot be parsed, the correctness check is skipped for this call.
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks every menu item as handled here.
        return true;
    }

    /**
     * Downloads balances and documents day by day for a date range, caches them, then builds the
     * report while a progress dialog is shown. It returns true only when every request succeeded
     * and the report was created. On failure errorMessage and errorCode describe the failure, and
     * onPostExecute reports them.
     */
    class GetSaldoAndDocumentsTask extends AsyncTask<Void, ProgressDialogData, Boolean>
    {
        private final ProgressDialog dialog;
        String errorMessage = "";
        /**
         * Stays 0 unless the server returns an error object, so a local failure never triggers the
         * login redirect.
         */
        int errorCode = 0;
        private final Context mContext;
        final String mBeginDate;
        String mCurrentDate;
        String mEndDate;
        final String mAccount;
        final String mAccountPartner;
        final long mReportId;
        /**
         * Total days in the range, used as the progress bar maximum.
         */
        int mDaysBetweenDates;
        final boolean mForce;

        GetSaldoAndDocumentsTask(Context context, String beginDate, String endDate, String account, String accountPartner, boolean force, long reportId) {
            mContext = context;
            mBeginDate = beginDate;
            // Without an end date the range covers only the begin date.
            mEndDate = beginDate;
            if (endDate != null)
                mEndDate = endDate;
            mAccount = account;
            mAccountPartner = accountPartner;
            mForce = force;
            mReportId = reportId;

            // Created in the constructor, so the task must be built on the UI thread.
            dialog = new ProgressDialog(context);
        }

        protected void onPreExecute() {
            dialog.setMessage("Получение данных с сервера.");
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // The bar stays indeterminate until the first progress update arrives.
            dialog.setIndeterminate(true);
            dialog.show();
        }

        @Override
        protected void onProgressUpdate(ProgressDialogData... progressDialogData) {
            dialog.setIndeterminate(false);
            dialog.setMessage(progressDialogData[0].Message);
            dialog.setMax(progressDialogData[0].Max);
            // Each update advances the bar by one step, once per day, against a maximum of
            // mDaysBetweenDates.
            dialog.incrementProgressBy(1);
        }

        @Override
        protected Boolean doInBackground(final Void... unused) {

            try
            {
                // Without a network connection the task stops before any date work.
                if(!Utils.isNetworkConnected(mContext)) {
                    this.errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                // A missing begin date, end date or account returns false with an empty message.
                if ((mBeginDate == null))
                    return false;
                if ((mEndDate == null))
                    return false;
                if ((mAccount == null))
                    return false;

                mDaysBetweenDates = Utils.daysBetweenDates(mBeginDate, mEndDate);

                mCurrentDate = mBeginDate;

                // If no client is stored, the first field access below throws, and the outer catch
                // turns it into a failure.
                Client client = dbHelper.getCurrentClient();

                // The loop continues while the day count to mEndDate is zero or more, so the day
                // whose count is zero, the end date, is also fetched.
                while (Utils.daysBetweenDates(mCurrentDate, mEndDate) >= 0) {
                    ProgressDialogData progressDialogData = new ProgressDialogData();
                    progressDialogData.Message = getString(R.string.load_data_for) + " " + mCurrentDate;
                    progressDialogData.Max = mDaysBetweenDates;
                    publishProgress(progressDialogData);

//                  проверка наличия истории в базе
                    if (!dbHelper.hasSaldoHistory(client.branch, mAccount, mCurrentDate) || client.oper_day.equalsIgnoreCase(mCurrentDate) || mForce) {
                        // Balances are requested when none are cached for this branch, account and
                        // day, when the day matches the client's oper_day (compared ignoring
                        // case), or when forced.
                        GetSaldoIn getSaldoIn = new GetSaldoIn();
                        getSaldoIn.client_id = client.id;
                        getSaldoIn.sid = dbHelper.getParam("sid");
                        getSaldoIn.acc = mAccount;
                        getSaldoIn.date = mCurrentDate;

                        String JSON = Utils.ObjectToJson(getSaldoIn);
                        // Balances use the base address from getNewURL, while documents below use
                        // getURL.
                        String URL = Utils.getNewURL();

                        HttpPost httpPost;
                        try {
                            httpPost = new HttpPost(URL + "Accounts/GetSaldo");
                            StringEntity se = new StringEntity(JSON, "UTF-8");
                            httpPost.setEntity(se);
                            httpPost.setHeader("Accept", "application/json");
                            httpPost.setHeader("Content-type", "application/json");
                            DefaultHttpClient httpClient = new DefaultHttpClient();
                            HttpResponse response = httpClient.execute(httpPost);

                            String responseBody = Utils.getResponseBody(response);

                            try {
                                GsonBuilder builder = new GsonBuilder();
                                Gson gson = builder.create();
                                GetSaldoOut getSaldoOut = gson.fromJson(responseBody, GetSaldoOut.class);

                                // Gson returns null for an empty body, and that is treated as a
                                // failure.
                                if(getSaldoOut == null) {
                                    this.errorMessage = "Ошибка. Пустой ответ.";
                                    return false;
                                }

                                // A server error stops the whole loop; days already saved stay in
                                // the database.
                                if (getSaldoOut.error != null) {
                                    this.errorMessage = getSaldoOut.error.message;
                                    this.errorCode = getSaldoOut.error.code;
                                    return false;
                                }

                                // dayIsArh decides the flag stored with each day's data.
                                dbHelper.saveSaldo(getSaldoOut.result, Utils.dayIsArh(mContext, mCurrentDate));

                            } catch (Exception ex) {
                                this.errorMessage = ex.getMessage();
                                return false;
                            }
                        } catch (UnsupportedEncodingException ex) {
                            this.errorMessage = ex.getMessage();
                            return false;
                        }
                    }

                    // Documents are requested when hasHistory returns less than 2 for this client
                    // and day, when the day is the client's oper_day, or when forced.
                    if (dbHelper.hasHistory(client.id, mCurrentDate) < 2 || client.oper_day.equalsIgnoreCase(mCurrentDate) || mForce) {
                        GetDocumentsIn getDocumentsIn = new GetDocumentsIn();
                        getDocumentsIn.client_id = client.id;
                        getDocumentsIn.sid = dbHelper.getParam("sid");
                        getDocumentsIn.date = mCurrentDate;

                        String JSON = Utils.ObjectToJson(getDocumentsIn);
                        String URL = Utils.getURL();

                        HttpPost httpPost;
                        try {
                            httpPost = new HttpPost(URL + "GetDocuments");
                            StringEntity se = new StringEntity(JSON, "UTF-8");
                            httpPost.setEntity(se);
                            httpPost.setHeader("Accept", "application/json");
                            httpPost.setHeader("Content-type", "application/json");
                            DefaultHttpClient httpClient = new DefaultHttpClient();
                            HttpResponse response = httpClient.execute(httpPost);

                            String responseBody = Utils.getResponseBody(response);

                            try {
                                GsonBuilder builder = new GsonBuilder();
                                Gson gson = builder.create();
                                GetDocumentsOut getDocumentsOut = gson.fromJson(responseBody, GetDocumentsOut.class);

                                if(getDocumentsOut == null) {
                                    this.errorMessage = "Ошибка. Пустой ответ.";
                                    return false;
                                }

                                if (getDocumentsOut.error != null) {
                                    this.errorMessage = getDocumentsOut.error.message;
                                    this.errorCode = getDocumentsOut.error.code;
                                    return false;
                                }

                                dbHelper.saveDocuments(getDocumentsOut.result, client.id, mCurrentDate, Utils.dayIsArh(mContext, mCurrentDate));
                                dbHelper.setParam("documentsUpdateTime", Utils.todayWithSeconds());
                                // Both time markers are updated only after a day's documents are
                                // saved.
                                dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                            } catch (Exception ex) {
                                errorMessage = ex.getMessage();
                                return false;
                            }
                        } catch (UnsupportedEncodingException ex) {
                            this.errorMessage = ex.getMessage();
                            return false;
                        }
                    }

                    // The date advances one day at a time; getNextDay must move it toward mEndDate
                    // or the loop does not end.
                    mCurrentDate = Utils.getNextDay(mCurrentDate, 1);
                }

                ProgressDialogData progressDialogData = new ProgressDialogData();
                progressDialogData.Message = getString(R.string.creating_report);
                publishProgress(progressDialogData);
                // The report is built from the cached data for the full original range; mReportId
                // is -1 from updateReportsList, or an existing report's id from updateList.
                if (!ReportsFragment.dbHelper.createReportVipiska(mContext, client.id, mAccount, mAccountPartner, mBeginDate, mEndDate, mReportId))
                    return false;
                return true;
            }
            catch (Exception e)
            {

                // Any other exception, including a failed HTTP call, ends the task with its
                // message.
                errorMessage = e.getMessage();
                return false;
            }
        }

        @Override
        protected void onPostExecute(final Boolean result)
        {
            // The dialog is closed whatever the result.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            // If the fragment was detached while the task ran, the result is dropped so no UI is
            // touched.
            if (ReportsFragment.this.isAdded()) {
                if (result) {
                    // On success updateList reloads the list and may start its own forced
                    // re-check.
                    updateList();
                } else {
                    Toast.makeText(mContext, this.errorMessage, Toast.LENGTH_SHORT).show();
                    // For server error codes 60101 and 60102 the user is sent to login and the
                    // stored sid is cleared; other codes only show the toast.
                    switch (errorCode) {
                        case 60101:
                        case 60102:
                            ((BaseNavActivity) mContext).goToLogin();
                            dbHelper.setParam("sid", "");
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }
}
