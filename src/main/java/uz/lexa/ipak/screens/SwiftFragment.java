/*
 * Shows the client's SWIFT payment documents for a date range, lets the user open, create, delete
 * and sign them, and keeps a local database copy in step with the server. When the view is built,
 * cached rows from DBHelper go into the adapter. GetSwiftBufferTask then walks the range one day
 * at a time from the end date backward, saving each server reply and refreshing the list as it
 * goes. Deletion runs through a confirm dialog to DeleteSwiftBufferTask, and signing runs through
 * a password dialog to SendSwiftBufferTask, which signs each checked document and posts it. The
 * static filter, item list, current client and DBHelper are shared by every instance and by the
 * inner tasks, and each task re-reads the current client from the database on its worker thread.
 */
package uz.lexa.ipak.screens;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Locale;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Certificate;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.Filter;
import uz.lexa.ipak.model.GetDocumentsIn;
import uz.lexa.ipak.model.GetSignOut;
import uz.lexa.ipak.model.GetSwiftOut;
import uz.lexa.ipak.model.SavePaymentOut;
import uz.lexa.ipak.model.SaveSwiftIn;
import uz.lexa.ipak.model.Sign;
import uz.lexa.ipak.model.SwiftBuffer;
import uz.lexa.ipak.model.SwiftPayment;

/**
 * Serves as the pull-to-refresh listener and as a DocumentsInterface, through which a caller can
 * push a new filter with updateDocumentsList or have the options menu rebuilt with updateMenu.
 */
public class SwiftFragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener, DocumentsInterface {
    /**
     * Static, so the last loaded list outlives a fragment instance. The click handler indexes it
     * by list position, which matches the adapter because updateList passes this same list to
     * swiftBufferAdapter.refresh.
     */
    private static ArrayList<SwiftBuffer> items;
    /**
     * Static, so the chosen dates and account persist when the user leaves and returns to the
     * screen. onCreateView fills in defaults only when the begin or end date is empty.
     */
    private static Filter filter = new Filter();
    /**
     * Re-read from DBHelper before most uses instead of relying on an earlier read. A null result
     * sends the user to login or to clientIsNullReaction.
     */
    private static Client currentClient = new Client();
    private static DBHelper dbHelper;
    private Context context;
    private SwiftBufferAdapter swiftBufferAdapter;
    private TextView tvLastDocumentsUpdate;
    private SwipyRefreshLayout swipyRefreshLayout;
    private View mProgressView;
    private FloatingActionButton floatingActionButton;
    /**
     * Holds the latest signing upload; each OK in the sign dialog starts a new task and overwrites
     * this reference.
     */
    private SendSwiftBufferTask mSendSwiftBufferTask = null;
    /**
     * Shared by both buttons of the delete confirmation; only the positive button does anything.
     */
    private final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    ArrayList<SwiftBuffer> items = swiftBufferAdapter.getCheckedDocuments();
                    for (SwiftBuffer item : items) {
                        // Documents in state 0, 11 or 12 go through delSwift, which deletes them
                        // locally and on the server. Documents with a negative id are deleted from
                        // the database only, so a document that meets both conditions passes both
                        // checks.
                        if (item.checked && (item.state.equalsIgnoreCase("0") || item.state.equalsIgnoreCase("11") || item.state.equalsIgnoreCase("12"))) {
                            delSwift(item);
                        }
                        if (item.checked && item.id < 0) {
                            dbHelper.deleteSwift(item);
                        }
                    }
                    // Reloads at once while the delete tasks may still be running; each successful
                    // delete task starts another reload in its onPostExecute.
                    getDocuments(filter);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        }
    };

    public SwiftFragment() {
        setArguments(new Bundle());
    }

    /**
     * Returns null without building a view when no client is stored, after sending the activity to
     * login.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        dbHelper = new DBHelper(context);
        currentClient = dbHelper.getCurrentClient();
        if (currentClient == null) {
            ((BaseNavActivity) context).goToLogin();
            return null;
        }
        items = new ArrayList<>();
        Bundle args = getArguments();
        String beginSwiftDate = null;
        String endSwiftDate = null;
        if (args != null) {
            beginSwiftDate = (String) args.getSerializable("beginSwiftDate");
            endSwiftDate = (String) args.getSerializable("endSwiftDate");
            // Clearing the arguments makes the passed dates apply once. On the next view creation,
            // the static filter keeps the current range instead of being reset to these dates.
            args.clear();
        }
        // A passed date takes priority. Otherwise an existing filter date is kept, and only an
        // empty one is derived from today and the client's operating day. A ParseException leaves
        // the date empty.
        if (beginSwiftDate != null) {
            filter.beginDate = beginSwiftDate;
        } else if (filter.beginDate.isEmpty()) {
            try {
                filter.beginDate = Utils.getSmallestDate(Utils.today(), currentClient.oper_day);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (endSwiftDate != null) {
            filter.endDate = endSwiftDate;
        } else if (filter.endDate.isEmpty()) {
            try {
                filter.endDate = Utils.getBiggestDate(Utils.today(), currentClient.oper_day);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Fills the list from the local cache first, so rows appear before any network fetch. The
        // last argument is the Utils.dayIsArh result for the end date.
        items = dbHelper.getSwiftBuffer(currentClient.id, filter.beginDate, filter.endDate, Utils.dayIsArh(context, filter.endDate));
        View swiftView = inflater.inflate(R.layout.content_swift, container, false);
        swipyRefreshLayout = swiftView.findViewById(R.id.swipyrefreshlayout);
        swipyRefreshLayout.setOnRefreshListener(this);
        final ListView listView = swiftView.findViewById(R.id.lvDocuments);
        swiftBufferAdapter = new SwiftBufferAdapter(getActivity(), items);
        listView.setAdapter(swiftBufferAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                SwiftBuffer item = items.get(position);
                // A state 0 document opens in the editor only when the user has access 207 with 1.
                // Every other document, and state 0 documents for users without that access, open
                // in the details screen.
                if (item != null && dbHelper.hasAccess(currentClient.id, "207", "1") && item.state.equalsIgnoreCase("0")) {
                    ((BaseNavActivity) context).goToSwiftNew(item);
                } else {
                    ((BaseNavActivity) context).goToSwiftDetails(item);
                }
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Touch scrolling and flinging fade the button out, and idle fades it back in.
                // Cancelling first stops a running fade from finishing after the new one starts;
                // translationYBy(0) leaves the position unchanged.
                if (i == SCROLL_STATE_TOUCH_SCROLL) {
                    floatingActionButton.animate().cancel();
                    floatingActionButton.animate().translationYBy(0).alpha(0.0f);
                } else if (i == SCROLL_STATE_FLING) {
                    floatingActionButton.animate().cancel();
                    floatingActionButton.animate().translationYBy(0).alpha(0.0f);
                } else {
                    floatingActionButton.animate().cancel();
                    floatingActionButton.animate().translationY(0).alpha(1.0f);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });
        tvLastDocumentsUpdate = swiftView.findViewById(R.id.tvLastDocumentsUpdate);
        TextView tvNoDocuments = swiftView.findViewById(R.id.tvNoDocuments);
        // The no-documents text is shown whenever the adapter has no rows.
        listView.setEmptyView(tvNoDocuments);
        mProgressView = swiftView.findViewById(R.id.progress);
        floatingActionButton = swiftView.findViewById(R.id.floating_action_button);
        // Passes null, where item clicks pass an existing document.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    ((BaseNavActivity) context).goToSwiftNew(null);
            }
        });
        addButtonSet();
        if (getActivity() != null) {
            // The hosting activity must implement DrawerLockerInterface, or this cast throws a
            // ClassCastException.
            DrawerLockerInterface dl = (DrawerLockerInterface) getActivity();
            dl.setDrawerEnabled(true);
        }
        return swiftView;
    }

    /**
     * Hides the add button unless the user has access 207 with 1 and the client has at least one
     * SWIFT payment account in the database.
     */
    private void addButtonSet() {
        if (floatingActionButton != null) {
            if (!dbHelper.hasAccess(currentClient.id, "207", "1")) {
                floatingActionButton.setVisibility(View.GONE);
            } else {

                if (currentClient != null) {
                    if (dbHelper.getSwiftPaymentAccounts(currentClient.id).size() == 0) {
                        floatingActionButton.setVisibility(View.GONE);
                    } else {
                        floatingActionButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Uses the platform's short animation duration. Visibility is set before the fade starts and
     * set again when it ends.
     */
    private void showProgress(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * The thread pool executor keeps the fetch from queuing behind other AsyncTasks on the default
     * serial executor. The value 30 caps how many list rows the day-by-day walk collects before it
     * stops.
     */
    private void getDocuments(Filter filter) {
        showProgress(true);
        GetSwiftBufferTask task = new GetSwiftBufferTask(context, filter.beginDate, filter.endDate, 30);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Runs on the UI thread, from the tasks' onProgressUpdate and onPostExecute. It reloads every
     * cached SWIFT row for the client between the filter dates and hands them to the adapter
     * together with filter.acc.
     */
    private void updateList() {
        currentClient = dbHelper.getCurrentClient();
        // The old list object is emptied before the field is replaced, so anything still holding
        // that object sees no rows.
        items.clear();
        if (currentClient != null) {
            items = dbHelper.getAllSwiftBuffer(currentClient.id, filter.beginDate, filter.endDate);
            swiftBufferAdapter.refresh(items, filter.acc);
            updateTime();
        } else {
            ((BaseNavActivity) context).clientIsNullReaction();
        }
    }

    private void updateTime() {
        String time = "";
        currentClient = dbHelper.getCurrentClient();
        if (currentClient != null) {
            // This is the value GetSwiftBufferTask writes after each saved day; it stays empty
            // when no client is stored.
            time = dbHelper.getParam("swiftUpdateTime");
        }
        // getString requires the fragment to be attached to an activity, and this method also runs
        // from task callbacks.
        if (isAdded()) {
            tvLastDocumentsUpdate.setText(String.format("%s : %s", getString(R.string.date_of_update), time));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity) context).setTitle("SWIFT");
        try {
            Bundle args = this.getArguments();

            if (args != null) {
                String todo = (String) args.getSerializable("todo");
                if (todo != null && todo.equalsIgnoreCase("refresh")) {
                    // A Handler created here is bound to the main thread's looper, so the delayed
                    // fetch starts on the UI thread.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isAdded()) getDocuments(filter);
                        }
                    }, 2000);
                } else {
                    if (Utils.secondsGoneFromDate(dbHelper.getParam("swiftUpdateTime")) > 60 || items.size() == 0) {
                        getDocuments(filter);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while deciding is printed, and no fetch starts for this resume.
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        getDocuments(filter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
        context = getActivity();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.swift_menu, menu);
        currentClient = dbHelper.getCurrentClient();
        // Signing starts hidden and disabled. It is shown only when the user has access 207 with
        // both 2 and 3. Delete is made visible with access 207 with 1, or with that 2 and 3 pair.
        MenuItem itemSignDeposit = menu.findItem(R.id.act_swift_sign1);
        MenuItem itemDelete = menu.findItem(R.id.act_swift_delete);
        itemSignDeposit.setVisible(false);
        itemSignDeposit.setEnabled(false);
        if (dbHelper.hasAccess(currentClient.id, "207", "1")) {
            itemDelete.setVisible(true);

        }
        if (dbHelper.hasAccess(currentClient.id, "207", "2") &&
                dbHelper.hasAccess(currentClient.id, "207", "3")) {
            itemSignDeposit.setVisible(true);
            itemDelete.setVisible(true);
        }
        // Only the first checked document decides whether signing is enabled: it must be in state
        // 11 or 12. Example: checked documents in states 11 then 0 enable signing, because only
        // the 11 is examined.
        if (swiftBufferAdapter.getCheckedDocuments().size() > 0) {
            SwiftBuffer itm = swiftBufferAdapter.getCheckedDocuments().get(0);
            itemSignDeposit.setEnabled(itm != null && (itm.state.equalsIgnoreCase("11") || itm.state.equalsIgnoreCase("12")));
        }
        // Delete is enabled whenever at least one document is checked, whatever its state.
        itemDelete.setEnabled(swiftBufferAdapter.getCheckedDocuments().size() > 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Read once per click. An empty value or 1 shows an "unsupported" dialog, 2 to 4 lead to
        // certificate signing, and any other value does nothing.
        final String signMethod = dbHelper.getParam("signMethod");
        switch (item.getItemId()) {
            case R.id.act_swift_filter:
                ((BaseNavActivity) context).goToSwiftFilter();
                break;
            case R.id.act_refresh:
                getDocuments(filter);
                break;
            case R.id.act_swift_delete:
                // Both buttons share dialogClickListener, which acts only on the positive button.
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
                builder.setMessage(getString(R.string.delete_documents_alert)).setPositiveButton(getString(R.string.yes), dialogClickListener)
                        .setNegativeButton(getString(R.string.no), dialogClickListener).show();
                break;

            case R.id.act_swift_sign1:
                if (signMethod.length() == 0 || signMethod.equalsIgnoreCase("1")) {
                    AlertDialog.Builder adb = new AlertDialog.Builder(context, R.style.AlertDialog);
                    adb.setTitle(getString(R.string.sign_method_not_support));
                    adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    adb.show();
                } else if (signMethod.equalsIgnoreCase("2") || signMethod.equalsIgnoreCase("3") || signMethod.equalsIgnoreCase("4")) {
                    final String login = dbHelper.getParam("login");
                    final Certificate cert = dbHelper.getCertificate(login);
                    // Requires a certificate stored under the current login with a non-empty
                    // number. The dialog shows three asterisks followed by the last six characters
                    // of that number.
                    if (cert != null && cert.num.length() > 0) {
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(context, R.style.AlertDialog);
                        builder2.setTitle(getString(R.string.sign_dialog_title));
                        builder2.setMessage(String.format(getString(R.string.sign_dialog_message), "***" + cert.num.substring(cert.num.length() - 6)));
                        final EditText input = new EditText(context);
                        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        builder2.setView(input);
                        builder2.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Utils.parceInt turns the stored method into the number that
                                // SendSwiftBufferTask branches on (2 or 3 for a server signature,
                                // 4 for a local one). The text typed into the password field
                                // becomes the Sign's third value.
                                Sign sign = new Sign(Utils.parceInt(signMethod), cert.num, input.getText().toString());
                                // The initial 1 is overwritten in both branches: with access 207
                                // with both 2 and 3 the new state is 1, otherwise it is 12.
                                String newState = "1";
                                if (dbHelper.hasAccess(currentClient.id, "207", "2") &&
                                        dbHelper.hasAccess(currentClient.id, "207", "3")) {
                                    newState = "1";
                                } else {
                                    newState = "12";
                                }
                                // Every checked document gets the new state and the same Sign
                                // before upload, whatever its current state; the enabled check
                                // examined only the first one.
                                ArrayList<SwiftPayment> payments = Utils.signSwift(Utils.changeSwiftState(swiftBufferAdapter.getCheckedDocuments(), newState), sign);
                                mSendSwiftBufferTask = new SendSwiftBufferTask(context,payments);
                                mSendSwiftBufferTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        });
                        builder2.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        builder2.show();
                    } else {
                        AlertDialog.Builder adb = new AlertDialog.Builder(context, R.style.AlertDialog);
                        adb.setTitle(getString(R.string.no_sign));
                        adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        adb.show();
                    }
                }
                break;
        }
        // Returns true for every item, so menu ids not handled here are also reported as consumed.
        return true;
    }

    /**
     * The local row is removed before the server confirms. DeleteSwiftBufferTask then sets the
     * item's state to 6 and posts it.
     */
    private void delSwift(SwiftBuffer item) {
        dbHelper.deleteSwift(item);
        DeleteSwiftBufferTask task = new DeleteSwiftBufferTask(context, item);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void updateDocumentsList(Filter filter) {
        // Copies the incoming filter into the static field, so later refreshes, resumes and new
        // instances keep using it.
        SwiftFragment.filter = new Filter(filter);
        getDocuments(SwiftFragment.filter);
    }

    @Override
    public void updateMenu() {
        // The activity then calls onCreateOptionsMenu again, which recomputes which sign and
        // delete actions are visible and enabled.
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Downloads SWIFT documents one day at a time, newest day first. Each day's reply is saved to
     * the database and the list is refreshed after each save.
     */
    class GetSwiftBufferTask extends AsyncTask<Void, Void, Boolean> {
        String errorMessage = "";
        int errorCode = 0;
        /**
         * The stop threshold for the walk, compared with mListItemsCount; the constructor
         * overrides this default.
         */
        int mMaxItems = 30;

        /**
         * Written on the UI thread in onProgressUpdate and read by the worker loop. It holds the
         * list size after the last refresh, so the walk ends once enough rows are shown.
         */
        int mListItemsCount = 0;
        private final Context mContext;
        final String mBeginDate;
        String mEndDate;
        String mCurrentDate;
        int mDaysBetweenDates;

        GetSwiftBufferTask(Context context, String begin, String end, int maxItems) {
            mContext = context;
            mBeginDate = begin;
            // When the end date is null, the range is just the begin date.
            mEndDate = begin;
            if (end != null) {
                mEndDate = end;
            }
            mMaxItems = maxItems;
        }

        @Override
        protected void onPreExecute() {
            // Shows the pull-to-refresh spinner while the walk runs; onPostExecute turns it off.
            if (swipyRefreshLayout != null) {
                swipyRefreshLayout.setRefreshing(true);
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            // Reloads the list from the database, then records its size for the worker's loop
            // check.
            updateList();
            mListItemsCount = items.size();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                mDaysBetweenDates = Utils.daysBetweenDates(mBeginDate, mEndDate);
                // The walk starts at the end date and moves one day back per pass.
                mCurrentDate = mEndDate;
                Client currentClient = dbHelper.getCurrentClient();
                // Loops while Utils.daysBetweenDates(mBeginDate, mCurrentDate) is non-negative and
                // the list is below the cap. Example: with begin two days before end and a cap of
                // 30, it visits end, end minus one and begin, unless a refresh after an earlier
                // day already shows 30 or more rows.
                while (Utils.daysBetweenDates(mBeginDate, mCurrentDate) >= 0 && mListItemsCount < mMaxItems) {
                    // A day is requested when hasHistory returns less than 3 for it or when it is
                    // the client's operating day. Other days are skipped without a request, but
                    // the loop still steps back past them.
                    if (dbHelper.hasHistory(currentClient.id, mCurrentDate) < 3 || currentClient.oper_day.equalsIgnoreCase(mCurrentDate)) {
                        GetDocumentsIn getDocumentsIn = new GetDocumentsIn();
                        getDocumentsIn.client_id = currentClient.id;
                        getDocumentsIn.sid = dbHelper.getParam("sid");
                        getDocumentsIn.date = mCurrentDate;
                        String jsonReq = Utils.ObjectToJson(getDocumentsIn);
                        try {
                            String url = Utils.getURL() + "GetSwift";
                            HttpPost httpPost = new HttpPost(url);
                            StringEntity se = new StringEntity(jsonReq, HTTP.UTF_8);
                            httpPost.setEntity(se);
                            httpPost.setHeader("Accept", "application/json");
                            httpPost.setHeader("Content-type", "application/json");
                            // Each request uses a new DefaultHttpClient; the JSON body carries the
                            // client id, session id and day.
                            String responseBody = Utils.getResponseBody(new DefaultHttpClient().execute(httpPost));
                            try {
                                Gson gson = new GsonBuilder().create();
                                GetSwiftOut getSwiftOut = gson.fromJson(responseBody, GetSwiftOut.class);
                                if (getSwiftOut != null) {
                                    // A server error stops the remaining days; onPostExecute uses
                                    // the code to decide whether to send the user to login.
                                    if (getSwiftOut.error != null) {
                                        errorMessage = getSwiftOut.error.message;
                                        errorCode = getSwiftOut.error.code;
                                        return false;
                                    } else {
                                        // The day is saved, then both update times are stamped,
                                        // then progress is published. That lets onProgressUpdate
                                        // reload the list with this day included and lets the
                                        // label show the new time.
                                        dbHelper.saveSwifts(getSwiftOut.result, currentClient.id, mCurrentDate, Utils.dayIsArh(mContext, mCurrentDate));
                                        dbHelper.setParam("swiftUpdateTime", Utils.todayWithSeconds());
                                        dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                        publishProgress();
                                    }
                                } else {
                                    errorMessage = "Ошибка. Пустой ответ.";
                                    return false;
                                }
                            } catch (Exception e) {
                                errorMessage = e.getMessage();
                                return false;
                            }
                        } catch (UnsupportedEncodingException e) {
                            errorMessage = e.getMessage();
                            return false;
                        }
                    }
                    // Utils.getNextDay with -1 steps to the previous day. This also runs for
                    // skipped days, so the loop keeps moving toward the begin date.
                    mCurrentDate = Utils.getNextDay(mCurrentDate, -1);
                }
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {

            // No views are touched once the fragment is detached.
            if (isAdded()) {
                showProgress(false);
                if (success) {
                    updateList();
                } else {
                    // Codes 60101 and 60102 send the user to login and clear the stored session
                    // id. Any other error ends the refresh with no action here.
                    switch (errorCode) {
                        case 60101:
                        case 60102:
                            ((BaseNavActivity) mContext).goToLogin();
                            dbHelper.setParam("sid", "");
                            break;
                    }
                }
                swipyRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Marks one document as deleted on the server through SaveSwiftBuffer and, on success, removes
     * it from the local database.
     */
    class DeleteSwiftBufferTask extends AsyncTask<Void, Void, Boolean> {
        String errorMessage = "";
        int errorCode = 0;
        final SwiftBuffer mItem;
        private final Context mContext;

        DeleteSwiftBufferTask(Context context, SwiftBuffer item) {
            mContext = context;
            mItem = item;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                Client currentClient = dbHelper.getCurrentClient();
                SaveSwiftIn request = new SaveSwiftIn();
                request.client_id = currentClient.id;
                request.sid = dbHelper.getParam("sid");
                // This changes the same SwiftBuffer object the caller passed in, before the
                // request is sent.
                mItem.state = "6";//удален
                request.payment.swift = mItem;
                String jsonReq = Utils.ObjectToJson(request);

                String result = "";
                try {
                    HttpPost httpPost = null;
                    String url = Utils.getURL() + "SaveSwiftBuffer";
                    httpPost = new HttpPost(url);
                    StringEntity se = new StringEntity(jsonReq, HTTP.UTF_8);
                    httpPost.setEntity(se);
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");
                    result = Utils.getResponseBody(new DefaultHttpClient().execute(httpPost));
                    try {
                        Gson gson = new GsonBuilder().create();
                        SavePaymentOut savePaymentOut = gson.fromJson(result, SavePaymentOut.class);
                        if (savePaymentOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        } else {
                            if (savePaymentOut.error != null) {
                                errorMessage = savePaymentOut.error.message;
                                errorCode = savePaymentOut.error.code;
                                return false;
                            } else {
                                // A second local delete; delSwift already removed the row before
                                // starting this task.
                                dbHelper.deleteSwift(mItem);
                            }
                        }
                    } catch (Exception e) {
                        errorMessage = e.getMessage();
                        return false;
                    }
                } catch (UnsupportedEncodingException e) {
                    errorMessage = e.getMessage();
                    return false;
                }
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            if (isAdded()) {
                if (success) {
                    // A successful delete starts a fresh server fetch. Failures other than the two
                    // session codes are dropped without a message.
                    getDocuments(filter);
                } else {
                    switch (errorCode) {
                        case 60101:
                        case 60102:
                            ((BaseNavActivity) mContext).goToLogin();
                            dbHelper.setParam("sid", "");
                            break;
                    }
                }
            }
        }
    }

    /**
     * Signs and posts each payment in turn, saves the server's result locally and refreshes the
     * list after each one.
     */
    class SendSwiftBufferTask extends AsyncTask<Void, Void, Boolean> {
        String errorMessage = "";
        int errorCode = 0;
        final ArrayList<SwiftPayment> mPayments;
        private final Context mContext;

        SendSwiftBufferTask(Context context, ArrayList<SwiftPayment> payments) {
            mContext = context;
            // Copies the list, so later changes to the caller's list do not affect the loop; the
            // payment objects themselves are shared.
            mPayments = new ArrayList<>(payments);
        }

        @Override
        protected void onPreExecute() {
            if (swipyRefreshLayout != null) {
                swipyRefreshLayout.setRefreshing(true);
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            updateList();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                Client currentClient = dbHelper.getCurrentClient();
                Certificate cert = null;
                // The PFX certificate is looked up once, using the first payment's certificate
                // number, and is reused for every method 4 signature in the batch.
                if (mPayments.size() > 0)
                    cert = dbHelper.getPfx(mPayments.get(0).sign.sert_num);
                for (SwiftPayment payment : mPayments) {
                    SaveSwiftIn request = new SaveSwiftIn();
                    request.client_id = currentClient.id;
                    request.sid = dbHelper.getParam("sid");
                    // Methods 2 and 3 ask the server for a signature through GetSignSwift and
                    // store it in the payment before the save. Here request.payment is the same
                    // object as payment.
                    if (payment.sign.method == 2 || payment.sign.method == 3) {
                        request.payment = payment;
                        String jsonReqGetSign = Utils.ObjectToJson(request);
                        try {
                            HttpPost httpPostGetSign = null;
                            httpPostGetSign = new HttpPost(Utils.getURL() + "GetSignSwift");
                            httpPostGetSign.setEntity(new StringEntity(jsonReqGetSign, HTTP.UTF_8));
                            httpPostGetSign.setHeader("Accept", "application/json");
                            httpPostGetSign.setHeader("Content-type", "application/json");
                            String resultGetSign = Utils.getResponseBody(new DefaultHttpClient().execute(httpPostGetSign));
                            try {
                                Gson gsonGetSign = new GsonBuilder().create();
                                GetSignOut getSignOut = gsonGetSign.fromJson(resultGetSign, GetSignOut.class);
                                if (getSignOut != null) {
                                    // A signature error stops the whole batch. Local documents
                                    // with a negative id are saved in state 6 with the message,
                                    // and the list is refreshed before returning.
                                    if (getSignOut.error != null) {
                                        errorMessage = getSignOut.error.message;
                                        errorCode = getSignOut.error.code;
                                        if (payment.swift.id < 0) {
                                            payment.swift.err_msg = errorMessage;
                                            payment.swift.state = "6";
                                            dbHelper.saveSwiftBuffer(payment.swift);
                                        }
                                        dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                        publishProgress();
                                        return false;
                                    } else {
                                        request.payment.sign.signature = getSignOut.signature;
                                    }
                                } else {
                                    errorMessage = "Ошибка. Пустой ответ.";
                                    return false;
                                }
                            } catch (Exception e) {
                                errorMessage = e.getMessage();
                                return false;
                            }
                        } catch (UnsupportedEncodingException e) {
                            errorMessage = e.getMessage();
                            return false;
                        }
                    } else if (payment.sign.method == 4) {
                        try {
                            // Method 4 works on a copy, so replacing its sign leaves the original
                            // payment's sign unchanged.
                            request.payment = new SwiftPayment(payment);
                        } catch (CloneNotSupportedException e) {
                            errorMessage = e.getMessage();
                            return false;
                        }
                        // The text to sign is built by hand in a fixed field order. Locale.US
                        // keeps a dot as the decimal separator, and %.2f fixes two decimals, so an
                        // amount of 1500.5 appears as 1500.50.
                        String jsonReqGetSign = String.format(Locale.US, "{" +
                                        "\"branch\":\"%s\"," +
                                        "\"bic_from\":\"%s\"," +
                                        "\"bic_to\":\"%s\"," +
                                        "\"country_from\":\"%s\"," +
                                        "\"country_to\":\"%s\"," +
                                        "\"value_date\":\"%s\"," +
                                        "\"amount\":%.2f," +
                                        "\"currency\":\"%s\"," +
                                        "\"operation_code\":\"%s\"," +
                                        "\"order_party\":\"%s\"," +
                                        "\"ben_party\":\"%s\"," +
                                        "\"narrative\":\"%s\"," +
                                        "\"detailsofcharges\":\"%s\"," +
                                        "\"message_text\":\"%s\"," +
                                        "\"insert_date\":\"%s\"," +
                                        "\"state\":\"%s\"," +
                                        "\"order_party_acc\":\"%s\"," +
                                        "\"ben_party_acc\":\"%s\"," +
                                        "\"corr_acc\":\"%s\"," +
                                        "\"bic_inter\":\"%s\"," +
                                        "\"country_inter\":\"%s\"," +
                                        "\"info\":\"%s\"}",
                                payment.swift.branch,
                                payment.swift.bic_from,
                                payment.swift.bic_to,
                                payment.swift.country_from,
                                payment.swift.country_to,
                                payment.swift.value_date,
                                payment.swift.amount,
                                payment.swift.currency,
                                payment.swift.operation_code,
                                payment.swift.order_party,
                                payment.swift.ben_party,
                                payment.swift.narrative,
                                payment.swift.detailsofcharges,
                                payment.swift.message_text,
                                payment.swift.insert_date,
                                payment.swift.state,
                                payment.swift.order_party_acc,
                                payment.swift.ben_party_acc,
                                payment.swift.corr_acc,
                                payment.swift.bic_inter,
                                payment.swift.country_inter,
                                payment.swift.info
                        );
                        // The text is passed through Utils.RemoveUnwantedChar, and that result is
                        // what signText signs with the payment's Sign and the PFX certificate.
                        jsonReqGetSign = Utils.RemoveUnwantedChar(SwiftFragment.this.context, jsonReqGetSign);
                        try {
                            request.payment.sign = Utils.signText(jsonReqGetSign, payment.sign, cert);
                        } catch (Exception e) {
                            errorMessage = e.getMessage();
                            // A message containing "wrong password" is stored on the document as a
                            // fixed Russian text about the signature password; other messages are
                            // stored unchanged. Setting errorCode to 1 makes onPostExecute show a
                            // toast.
                            if (errorMessage.contains("wrong password")) {
                                payment.swift.err_msg = "Неверный пароль на ЭЦП";
                            } else {
                                payment.swift.err_msg = errorMessage;
                            }
                            errorCode = 1;
                            // Only documents with a negative id are saved locally in state 6; the
                            // batch stops either way.
                            if (payment.swift.id < 0) {
                                payment.swift.state = "6";
                                dbHelper.saveSwiftBuffer(payment.swift);
                            }
                            return false;
                        }
                    } else {
                        request.payment = payment;
                    }
                    // All three branches end here: the request, with its signature set, is posted
                    // to SaveSwiftBuffer.
                    String jsonReq = Utils.ObjectToJson(request);
                    String result = "";
                    try {
                        HttpPost httpPost = new HttpPost(Utils.getURL() + "SaveSwiftBuffer");
                        StringEntity se = new StringEntity(jsonReq, HTTP.UTF_8);
                        httpPost.setEntity(se);
                        httpPost.setHeader("Accept", "application/json");
                        httpPost.setHeader("Content-type", "application/json");
                        result = Utils.getResponseBody(new DefaultHttpClient().execute(httpPost));
                        try {
                            Gson gson = new GsonBuilder().create();
                            SavePaymentOut savePaymentOut = gson.fromJson(result, SavePaymentOut.class);
                            if (savePaymentOut == null) {
                                errorMessage = "Ошибка. Пустой ответ.";
                                return false;
                            } else {
                                if (savePaymentOut.error != null) {
                                    errorMessage = savePaymentOut.error.message;
                                    errorCode = savePaymentOut.error.code;
                                    // Error 60101 stops the batch at once so the user can be sent
                                    // to login. Any other save error is recorded on the document,
                                    // documents with a negative id go to state 6, and the loop
                                    // moves on to the next payment. If nothing else fails, the
                                    // task still returns true, so no toast appears.
                                    if (errorCode == 60101) return false;
                                    payment.swift.err_msg = errorMessage;
                                    if (payment.swift.id < 0) {
                                        payment.swift.state = "6";
                                        dbHelper.saveSwiftBuffer(payment.swift);
                                    }
                                    dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                    publishProgress();
                                } else {
                                    // On success, the document takes the numeric state returned by
                                    // the server and is saved locally.
                                    payment.swift.state = String.valueOf(savePaymentOut.result);
                                    dbHelper.saveSwiftBuffer(payment.swift);
                                    dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                    publishProgress();
                                }
                            }
                        } catch (Exception e) {
                            errorMessage = e.getMessage();
                            return false;
                        }
                    } catch (UnsupportedEncodingException e) {
                        errorMessage = e.getMessage();
                        return false;
                    }
                }
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            if (isAdded()) {
                if (success) {
                    updateList();
                } else {
                    // Session errors send the user to login and clear the session id; any other
                    // failure, including a signing error, is shown as a short toast.
                    switch (errorCode) {
                        case 60101:
                        case 60102:
                            ((BaseNavActivity) mContext).goToLogin();
                            dbHelper.setParam("sid", "");
                            break;
                        default:
                            Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
                // Stops the refresh spinner started in onPreExecute.
                swipyRefreshLayout.setRefreshing(false);
            }
        }
    }
}
