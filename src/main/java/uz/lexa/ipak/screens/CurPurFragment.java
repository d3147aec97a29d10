/*
 * Lists the client's curpur documents for a date range and lets the user open, filter, delete and
 * send them. onCreateView reads the cached rows from the local DBHelper store and wires up the
 * list, the floating button and the swipe refresh. onResume, the refresh gesture, the menu and
 * updateDocumentsList all start GetCurPurDocsTask, which saves the server's rows one day at a
 * time. That task's progress and completion callbacks call updateList, which re-reads the store
 * and applies the account, deal and state filters. SendCurPurTask posts the selected documents and
 * then reloads through getDocuments. The static currentClient, dbHelper and documents are shared
 * by the fragment and both inner tasks.
 */
package uz.lexa.ipak.screens;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.GsonBuilder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.CurPurDoc;
import uz.lexa.ipak.model.GetCurPurOut;
import uz.lexa.ipak.model.GetDocumentsIn;
import uz.lexa.ipak.model.SaveCurPurDocIn;
import uz.lexa.ipak.model.SavePaymentOut;

/**
 * Being the swipe layout's refresh listener routes pull-to-refresh to onRefresh;
 * CurPurDocInterface supplies updateDocumentsList and updateMenu.
 */
public class CurPurFragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener, CurPurDocInterface {

    /**
     * Static, so every instance and both inner tasks see the same value; it is re-read from
     * dbHelper before most uses, and null leads to the login screen.
     */
    private static Client currentClient = new Client();

    /**
     * Assigned only in onCreateView, so the menu, dialog and task code all depend on the view
     * having been created first.
     */
    private static DBHelper dbHelper;
    private View mProgressView;
    private ListView mListView;
    private FloatingActionButton floatingActionButton;

    /**
     * Rows read from the store for the current range, before filtering.
     */
    private static ArrayList<CurPurDoc> documents;
    /**
     * The filtered rows the adapter shows; item clicks index into this list, so it must hold the
     * same rows in the same order as the adapter.
     */
    private ArrayList<CurPurDoc> shownDocuments;
    private CurPurDocAdapter documentsAdapter;
    private TextView tvLastDocumentsUpdate;
    private Context context;

    /**
     * Kept in the fragment, so when the view is recreated onCreateView only replaces them from
     * arguments or when they are still null.
     */
    private String beginDate;
    private String endDate;

    /**
     * Set only by updateDocumentsList; a null or blank value turns that filter off in updateList.
     */
    private String filterAcc, filterDir, filterState;

    private SwipyRefreshLayout swipyRefreshLayout;

    public CurPurFragment() {
        // An empty Bundle means onCreateView finds arguments even when no dates were passed, and
        // simply reads null dates from it.
        Bundle args = new Bundle();
        this.setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        dbHelper = new DBHelper(context);
        currentClient = dbHelper.getCurrentClient();
        // Without a current client no view is built; onResume then returns early because
        // currentClient is null.
        if(currentClient == null) {
            ((BaseNavActivity)context).goToLogin();
            return null;
        }

        documents = new ArrayList<>();

        String mBeginDate = null;
        String mEndDate = null;
        Bundle args = getArguments();
        if(args != null) {
            mBeginDate = (String) args.getSerializable("beginDate");
        }
        if(args != null) {
            mEndDate = (String) args.getSerializable("endDate");
        }
        // A date from the arguments wins; otherwise a date already held is kept; only when both
        // are null is a default computed. That default is the smaller of today and the client's
        // oper_day for the start and the larger for the end, so when the operating day lags behind
        // today the range spans both days.
        if(beginDate == null && mBeginDate == null) {
            try {
                beginDate = Utils.getSmallestDate(Utils.today(), currentClient.oper_day);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if(mBeginDate != null) {
            beginDate = mBeginDate;
        }
        if(endDate == null && mEndDate == null) {
            try {
                endDate = Utils.getBiggestDate(Utils.today(), currentClient.oper_day);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if(mEndDate != null) {
            endDate = mEndDate;
        }
        // shownDocuments starts as the same list object, so clicks match the adapter until
        // updateList applies the filters.
        documents = dbHelper.getCurPurDocs(currentClient.id, beginDate, endDate);
        shownDocuments = documents;

        View v = inflater.inflate(R.layout.content_curpurdocs, container, false);
        // Setup refresh listener which triggers new data loading
        swipyRefreshLayout = (SwipyRefreshLayout) v.findViewById(R.id.swipyrefreshlayout);
        swipyRefreshLayout.setOnRefreshListener(this);

        mListView = (ListView) v.findViewById(R.id.lvDocuments);

        documentsAdapter = new CurPurDocAdapter(getActivity(), documents);
        mListView.setAdapter(documentsAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CurPurDoc doc = shownDocuments.get(position);
                // Documents with state 1 reopen in the editor; every other state opens the
                // read-only details screen.
                if(doc.state == 1)
                    ((BaseNavActivity)context).goToCurPurDocNew(doc);
                else
                    ((BaseNavActivity)context).goToCurPurDetails(doc);
            }
        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Values 1 and 2 are AbsListView's touch-scroll and fling states, during which the
                // add button fades out; on idle it fades back in. Each branch cancels the running
                // animation first, so a fade still in progress cannot override the new one.
                if(scrollState == 1) {
                    floatingActionButton.animate().cancel();
                    floatingActionButton.animate().translationYBy(0).alpha(0);
                } else if(scrollState == 2) {
                    floatingActionButton.animate().cancel();
                    floatingActionButton.animate().translationYBy(0).alpha(0);
                } else {
                    floatingActionButton.animate().cancel();
                    floatingActionButton.animate().translationY(0).alpha(1);
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
        });
        tvLastDocumentsUpdate = (TextView) v.findViewById(R.id.tvLastDocumentsUpdate);
        mListView.setEmptyView((TextView) v.findViewById(R.id.tvNoDocuments));
        mProgressView = v.findViewById(R.id.progress);

        //кнопка +
        floatingActionButton = (FloatingActionButton) v.findViewById(R.id.floating_action_button);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseNavActivity)context).goToCurPurDocNew(null);
            }
        });
        addButtonSet();

        if(getActivity() != null)
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(true);
        return v;
    }

    /**
     * The add button shows only when hasAccess passes with "201" and "1" and the client has at
     * least one payment account; either check failing hides it.
     */
    private void addButtonSet() {
        if(floatingActionButton != null) {
            if(!dbHelper.hasAccess(currentClient.id, "201", "1")) {
                floatingActionButton.setVisibility(View.GONE);
            } else if(currentClient != null) {
                if(dbHelper.getPaymentAccounts(currentClient.id).size() == 0)
                    floatingActionButton.setVisibility(View.GONE);
                else
                    floatingActionButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Visibility is set at once so the view can fade, and set again in onAnimationEnd so the final
     * state holds even if the fade is cut short.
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
     * The thread-pool executor lets this task run alongside other AsyncTasks instead of queuing
     * behind them on the default serial executor.
     */
    private void getDocuments() {
        showProgress(true);
        GetCurPurDocsTask getCurPurDocsTask = new GetCurPurDocsTask(context, beginDate, endDate);
        getCurPurDocsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Re-reads the store and filters it without touching the network; GetCurPurDocsTask calls it
     * after each saved day and at the end, and the delete dialog calls it after deleting.
     */
    private void updateList() {
        currentClient = dbHelper.getCurrentClient();
        if(currentClient == null)
            ((BaseNavActivity)context).goToLogin();

        documents.clear();
        if(currentClient != null) {
            documents = dbHelper.getCurPurDocs(currentClient.id, beginDate, endDate);

            ArrayList<CurPurDoc> intDocs = new ArrayList<>(documents);
            // The three filters run one after another, each copying the previous result, so an
            // unset filter passes every row through. The account filter applies only when
            // filterAcc is exactly 20 characters; with 19 characters every document is kept, not
            // none.
            if(filterAcc != null && !filterAcc.trim().isEmpty() && filterAcc.length() == 20) {
                intDocs.clear();
                for(CurPurDoc doc : documents) {
                    if(doc.acc_cl_sum.equalsIgnoreCase(filterAcc))
                        intDocs.add(doc);
                }
            }

            ArrayList<CurPurDoc> intDocs1 = new ArrayList<>(intDocs);
            if(filterDir != null && !filterDir.trim().isEmpty()) {
                intDocs1.clear();
                for(CurPurDoc doc : intDocs) {
                    // deal_id is compared as text, so filterDir "2" keeps the documents whose
                    // deal_id is 2.
                    if(String.valueOf(doc.deal_id).equalsIgnoreCase(filterDir))
                        intDocs1.add(doc);
                }
            }

            ArrayList<CurPurDoc> intDocs2 = new ArrayList<>(intDocs1);
            if(filterState != null && !filterState.trim().isEmpty()) {
                intDocs2.clear();
                for(CurPurDoc doc : intDocs1) {
                    // state is compared as text, so filterState "1" keeps only the documents that
                    // can still be edited, deleted and sent.
                    if(String.valueOf(doc.state).equalsIgnoreCase(filterState))
                        intDocs2.add(doc);
                }
            }

            // The adapter and shownDocuments get the same list, keeping click positions in line
            // with the visible rows.
            shownDocuments = intDocs2;
            documentsAdapter.refresh(intDocs2);
            updateTime();
        } else {
            ((BaseNavActivity)context).clientIsNullReaction();
        }
    }

    private void updateTime() {
        String curpurUpdateTime = "";
        currentClient = dbHelper.getCurrentClient();
        if(currentClient != null) {
            curpurUpdateTime = dbHelper.getParam("curpurUpdateTime");
        }
        // getString needs the fragment to be attached, and this runs from task callbacks that can
        // arrive after it is detached.
        if(isAdded())
            tvLastDocumentsUpdate.setText(String.format("%s : %s", getString(R.string.date_of_update), curpurUpdateTime));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity)context).setTitle(getString(R.string.curpur));
        if(currentClient == null)
            return;
        try {
            String pause = dbHelper.getParam("curpurUpdateTime");
            // A fetch starts when the stored update time is over 60 seconds old, when
            // Utils.dayIsArh is true for beginDate, or when nothing is cached; if the stored time
            // cannot be parsed, no fetch starts.
            if(Utils.secondsGoneFromDate(pause) > 60 || Utils.dayIsArh(context, beginDate) || documents.size() == 0) {
                getDocuments();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // The direction is ignored; pulling from either edge refetches the whole range.
        getDocuments();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu would never run.
        setHasOptionsMenu(true);
        context = getActivity();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.curpur_menu, menu);
        currentClient = dbHelper.getCurrentClient();
        if(currentClient == null) {
            ((BaseNavActivity)context).goToLogin();
            return;
        }

        MenuItem delete = menu.findItem(R.id.act_doc_delete);
        MenuItem send = menu.findItem(R.id.act_doc_send);

        // Delete needs access code "201" and send needs "209"; a failed check hides the item.
        if(!dbHelper.hasAccess(currentClient.id, "201", "1")) {
            delete.setVisible(false);
        }

        if(!dbHelper.hasAccess(currentClient.id, "209", "1")) {
            send.setVisible(false);
        }

        // Both items are enabled only when this list is not empty and its first entry has state 1,
        // so a first entry with state 2 disables them even if later entries have state 1.
        // updateMenu invalidates the menu so this method runs again.
        ArrayList<CurPurDoc> docsForSend = documentsAdapter.getDocuments(true);
        delete.setEnabled(!docsForSend.isEmpty() && docsForSend.get(0).state == 1);
        send.setEnabled(!docsForSend.isEmpty() && docsForSend.get(0).state == 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.act_doc_delete:
                // Nothing is deleted here; the confirmation dialog's positive button triggers
                // dialogClickListener.
                new AlertDialog.Builder(context, R.style.AlertDialog)
                        .setMessage(getString(R.string.delete_documents_alert))
                        .setPositiveButton(getString(R.string.yes), dialogClickListener)
                        .setNegativeButton(getString(R.string.no), dialogClickListener).show();

                break;
            case R.id.act_doc_filter:
                ((BaseNavActivity)context).goToCurPurFilter();
                break;
            case R.id.act_doc_send:
                // The task copies this list, so changes to the adapter during the send do not
                // alter what is posted.
                SendCurPurTask sendCurPurTask = new SendCurPurTask(context, documentsAdapter.getDocuments(true));
                sendCurPurTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                break;
            case R.id.act_doc_refresh:
                getDocuments();
                break;
            default:
                break;
        }
        return true;
    }
    private final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // Only entries that are both checked and in state 1 are removed: first the
                    // payment row keyed "curpur_" plus iid, then the document. Deletion is local
                    // only, and updateList refreshes the screen from the store.
                    for(CurPurDoc doc : documentsAdapter.getDocuments(true)) {
                        if (doc.checked && doc.state == 1) {
                            dbHelper.deletePayment("curpur_" + doc.iid);
                            dbHelper.deleteCurPurDoc(doc);
                        }
                    }
                    updateList();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        }
    };

    @Override
    public void updateDocumentsList(String newBeginDate, String newEndDate, String fAcc, String fDir, String fState) {

        // The new range and filters take effect through the fetch; updateList applies the filters
        // when the task reports progress and when it finishes.
        beginDate = newBeginDate;
        endDate = newEndDate;
        filterAcc = fAcc;
        filterDir = fDir;
        filterState = fState;

        getDocuments();
    }

    @Override
    public void updateMenu() {
        if(getActivity() != null)
            getActivity().invalidateOptionsMenu();
    }

    class GetCurPurDocsTask extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        final String mBeginDate;
        String mEndDate;
        String errorMessage = "", mCurrentDate;
        int errorCode = 0;
        int mDaysBetweenDates;

        /**
         * A null endDate makes the range a single day equal to beginDate.
         */
        GetCurPurDocsTask(Context context, String beginDate, String endDate ) {
            mContext = context;
            mBeginDate = beginDate;
            mEndDate = mBeginDate;
            if (endDate != null)
                mEndDate = endDate;
        }

        @Override
        protected void onPreExecute() {
            // The spinner stays on until onPostExecute, which clears it only while the fragment is
            // attached.
            if(swipyRefreshLayout != null)
                swipyRefreshLayout.setRefreshing(true);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            // Runs on the UI thread after each day is saved, so the list grows as days arrive.
            updateList();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if(!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                mDaysBetweenDates = Utils.daysBetweenDates(mBeginDate, mEndDate);
                mCurrentDate = mBeginDate;

                Client client = dbHelper.getCurrentClient();
                // Walks one day at a time from begin to end, end included. A day is skipped only
                // when it has saved history, is not the client's oper_day and has cached
                // documents; for example, in a three-day range whose middle day meets all three
                // conditions, only two requests are made.
                while(Utils.daysBetweenDates(mCurrentDate, mEndDate) >= 0) {
                    if(!dbHelper.hasCurPurHistory(client.id, mCurrentDate) || client.oper_day.equalsIgnoreCase(mCurrentDate) || dbHelper.getCurPurDocs(client.id, mCurrentDate, mCurrentDate).size() == 0) {
                        GetDocumentsIn in = new GetDocumentsIn();
                        in.client_id = client.id;
                        // Each request carries the client id, the stored session id and the single
                        // day to fetch.
                        in.sid = dbHelper.getParam("sid");
                        in.date = mCurrentDate;

                        String inputJson = Utils.ObjectToJson(in);
                        try {
                            HttpPost httpPost = new HttpPost(Utils.getURL() + "GetCurPurDocs");

                            StringEntity stringEntity = new StringEntity(inputJson, HTTP.UTF_8);
                            httpPost.setEntity(stringEntity);
                            httpPost.setHeader("Accept", "application/json");
                            httpPost.setHeader("Content-type", "application/json");

                            DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
                            HttpResponse httpResponse = defaultHttpClient.execute(httpPost);
                            String responseBody = Utils.getResponseBody(httpResponse);
                            try {
                                GetCurPurOut getCurPurOut = new GsonBuilder().create().fromJson(responseBody, GetCurPurOut.class);
                                // A missing body or a server error ends the whole walk; days
                                // already saved stay in the store.
                                if (getCurPurOut == null) {
                                    errorMessage = "Ошибка. Пустой ответ.";
                                    return false;
                                } else if (getCurPurOut.error != null) {
                                    errorMessage = getCurPurOut.error.message;
                                    errorCode = getCurPurOut.error.code;
                                    return false;
                                } else {
                                    // The day is saved together with the Utils.dayIsArh flag, and
                                    // curpurUpdateTime is what onResume's 60-second check reads.
                                    dbHelper.saveCurPurDocs(getCurPurOut.result, client.id, mCurrentDate, Utils.dayIsArh(mContext, mCurrentDate));

                                    dbHelper.setParam("curpurUpdateTime", Utils.todayWithSeconds());
                                    dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                    publishProgress();
                                }
                            } catch (Exception e) {
                                errorMessage = e.getMessage();
                                return false;
                            }
                        } catch (UnsupportedEncodingException e1) {
                            errorMessage = e1.getMessage();
                            return false;
                        }
                    }

                    mCurrentDate = Utils.getNextDay(mCurrentDate, 1);
                }
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            if(isAdded()) {
                showProgress(false);
                if (success) {
                    updateList();
                } else {
                    // Codes 60101 and 60102 clear the stored sid and go to login; for any other
                    // failure this task shows no message.
                    switch (errorCode) {
                        case 60101:
                        case 60102:
                            ((BaseNavActivity)mContext).goToLogin();
                            dbHelper.setParam("sid", "");
                            break;
                    }
                }
                swipyRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Posts each selected document to SaveCurPurDoc as a separate request, using the same JSON and
     * header setup as the fetch task.
     */
    class SendCurPurTask extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        String errorMessage = "";
        int errorCode = 0;

        final ArrayList<CurPurDoc> mPayments;

        SendCurPurTask(Context context, ArrayList<CurPurDoc> payments ) {
            mContext = context;
            mPayments = new ArrayList<>(payments);
        }

        @Override
        protected void onPreExecute() {
            if(swipyRefreshLayout != null)
                swipyRefreshLayout.setRefreshing(true);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            updateList();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if(!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                Client client = dbHelper.getCurrentClient();

                for(CurPurDoc doc: mPayments) {
                    SaveCurPurDocIn in = new SaveCurPurDocIn();
                    in.client_id = client.id;
                    in.sid = dbHelper.getParam("sid");
                    in.payment = doc;

                    String inputJson = Utils.ObjectToJson(in);
                    try {
                        HttpPost httpPost = new HttpPost(Utils.getURL() + "SaveCurPurDoc");

                        StringEntity stringEntity = new StringEntity(inputJson, HTTP.UTF_8);
                        httpPost.setEntity(stringEntity);
                        httpPost.setHeader("Accept", "application/json");
                        httpPost.setHeader("Content-type", "application/json");

                        DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
                        HttpResponse httpResponse = defaultHttpClient.execute(httpPost);
                        String responseBody = Utils.getResponseBody(httpResponse);
                        try {
                            SavePaymentOut savePaymentOut = new GsonBuilder().create().fromJson(responseBody, SavePaymentOut.class);
                            if (savePaymentOut == null) {
                                errorMessage = "Ошибка. Пустой ответ.";
                                return false;
                            } else if (savePaymentOut.error != null) {
                                errorMessage = savePaymentOut.error.message;
                                errorCode = savePaymentOut.error.code;
                                // Code 60101 stops the loop, leaving the remaining documents
                                // unsent; any other rejection is recorded and the loop goes on to
                                // the next document.
                                switch (errorCode) {
                                    case 60101:
                                        return false;
                                }
                                dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                publishProgress();
                            } else {
                                // An accepted document is removed from the store; onPostExecute's
                                // getDocuments then reloads the range from the server.
                                dbHelper.deleteCurPurDoc(doc);

                                dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                publishProgress();
                            }
                        } catch (Exception e) {
                            errorMessage = e.getMessage();
                            return false;
                        }
                    } catch (UnsupportedEncodingException e1) {
                        errorMessage = e1.getMessage();
                        return false;
                    }
                }
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }
            // A document the server rejected makes the result false, so its message is shown as a
            // toast.
            return errorCode == 0;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            if(isAdded()) {
                // The reload runs whether or not the send succeeded, so documents accepted before
                // a failure are still reflected.
                getDocuments();
                if (!success) {
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                    switch (errorCode) {
                        case 60101:
                        case 60102:
                            ((BaseNavActivity)mContext).goToLogin();
                            dbHelper.setParam("sid", "");
                            break;
                    }
                }
                swipyRefreshLayout.setRefreshing(false);
            }
        }
    }
}
