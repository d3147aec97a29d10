/*
 * Shows the signed-in client's salary lists, stored in the local database, for a date range, and
 * keeps them in step with the bank's server. onCreateView picks the range, loads the rows from the
 * database and wires the list, while background tasks fetch each day's lists, send signed
 * documents, download employee card data and delete lists on the server. Every task writes results
 * through the shared static dbHelper and then calls updateList or getDocuments on the main thread,
 * which rebuilds the adapter from the database. Signing reads the checked rows from the adapter,
 * so the menu is rebuilt through updateMenu whenever the checked set changes.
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
import java.util.Iterator;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.CardEmployee;
import uz.lexa.ipak.model.CardZpCompact;
import uz.lexa.ipak.model.Certificate;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.Document;
import uz.lexa.ipak.model.GetAccountsIn;
import uz.lexa.ipak.model.GetAccountsOut;
import uz.lexa.ipak.model.GetCardEmployeeOut;
import uz.lexa.ipak.model.GetCardWorkOut;
import uz.lexa.ipak.model.GetDocumentsIn;
import uz.lexa.ipak.model.GetSignOut;
import uz.lexa.ipak.model.Payment;
import uz.lexa.ipak.model.SavePaymentIn;
import uz.lexa.ipak.model.SavePaymentOut;
import uz.lexa.ipak.model.SaveZpPaymentIn;
import uz.lexa.ipak.model.Sign;

/**
 * Fragment behind the salary screen; it also implements ZpInterface, so other screens can push a
 * new date range into it or ask it to rebuild its menu.
 */
@SuppressWarnings("WeakerAccess")
public class ZpFragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener, ZpInterface {

    /**
     * Static, so every instance and every background task shares the same helper; onCreateView
     * replaces it each time a view is built.
     */
    private static DBHelper dbHelper;
    /**
     * Static client that updateList, updateTime and onCreateOptionsMenu reload from the database
     * before use; when it is null the user is sent to login.
     */
    private static Client currentClient = new Client();
    /**
     * Rows currently shown; the item click listener indexes into this list, so it has to hold the
     * same rows, in the same order, as the adapter.
     */
    private static ArrayList<CardZpCompact> zpDocuments;
    private FloatingActionButton floatingActionButton;
    private TextView tvLastDocumentsUpdate;
    private ZpListAdapter zpListAdapter;
    private Context context;
    /**
     * Kept in a field, unlike the other tasks, but only ever assigned and started, never read
     * back.
     */
    private SendDocumentsTask mSendDocumentsTask = null;
    private SendZpDocumentsTask mSendZpDocumentsTask = null;
    private SwipyRefreshLayout swipyRefreshLayout;
    private String beginDate;
    private String endDate;
    private View mProgressView;
    /**
     * Handles both buttons of the delete confirmation built in onOptionsItemSelected; only the
     * positive button does anything.
     */
    private final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // The checked rows come from the adapter, so the deletion applies to what the
                    // user ticked, not to zpDocuments.
                    ArrayList<CardZpCompact> payments = zpListAdapter.getCheckedDocuments();
                    for (CardZpCompact payment : payments) {
                        // Only rows with state "-1" are removed, so ticking a row in any other
                        // state has no effect here, even though it is checked.
                        if (payment.checked && payment.state.equalsIgnoreCase("-1")) {
                            dbHelper.deletePayment(payment.file_name);
                            dbHelper.deleteZpDocs(payment);
                            // Rows whose file name starts with "klb_" and ends with "_klb" also
                            // exist on the server, so a DeleteZpPaymentTask is started for each;
                            // the local rows are already gone by then, whatever the server
                            // answers.
                            if (payment.file_name.startsWith("klb_") && payment.file_name.endsWith("_klb")) {
                                DeleteZpPaymentTask task = new DeleteZpPaymentTask(context, payment);
                                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        }
                    }
                    // Reloads from the database, so removed rows drop out at once without waiting
                    // for the server deletions to finish.
                    updateList();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    //No button clicked
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Starts with an empty argument bundle, so getArguments in onCreateView is not null unless a
     * caller replaces the bundle.
     */
    public ZpFragment() {
        setArguments(new Bundle());
    }

    /**
     * Builds the view after checking there is a signed-in client; if there is none it asks the
     * activity to go to login and returns no view, which onResume detects through getView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        context = getActivity();
        // A new helper on every view creation, stored in the static field that all tasks read.
        dbHelper = new DBHelper(context);
        currentClient = dbHelper.getCurrentClient();
        if (currentClient == null) {
            ((BaseNavActivity) context).goToLogin();
            return null;
        }
        zpDocuments = new ArrayList<>();

        // Date arguments win over the values already in the fields, and the fields win over the
        // defaults, so a rebuilt view keeps a range set earlier through updateDocumentsList.
        Bundle arguments = getArguments();
        String mBeginDate = null;
        String mEndDate = null;

        if (arguments != null) {
            mBeginDate = (String) arguments.getSerializable("beginDate");
        }
        if (arguments != null) {
            mEndDate = (String) arguments.getSerializable("endDate");
        }
        // With no stored or passed begin date the range starts at the earlier of today and the
        // operating day; for example, when the operating day is one day behind today, begin is the
        // operating day and end is today.
        if (beginDate == null && mBeginDate == null) {
            try {
                beginDate = Utils.getSmallestDate(Utils.today(), currentClient.oper_day);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (mBeginDate != null) {
            beginDate = mBeginDate;
        }
        // The end date is the later of the same two dates, so with equal dates the range covers a
        // single day; a ParseException leaves the field null.
        if (endDate == null && mEndDate == null) {
            try {
                endDate = Utils.getBiggestDate(Utils.today(), currentClient.oper_day);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (mEndDate != null) {
            endDate = mEndDate;
        }
        // Rows come from the database only; fresh server data arrives later through GetZpTask,
        // started from onResume or a refresh.
        zpDocuments = dbHelper.getZpListDocs(currentClient.id, beginDate, endDate);

        View v = inflater.inflate(R.layout.fragment_zp, group, false);
        swipyRefreshLayout = v.findViewById(R.id.swipyrefreshlayout);
        swipyRefreshLayout.setOnRefreshListener(this);

        ListView listView = v.findViewById(R.id.lvDocuments);
        // The adapter gets the same list object at first, but updateList later hands it a copy, so
        // the two lists are separate from then on.
        zpListAdapter = new ZpListAdapter(getActivity(), zpDocuments);
        listView.setAdapter(zpListAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position maps straight into zpDocuments, which matches the adapter because
                // updateList fills both from the same query.
                CardZpCompact compact = (CardZpCompact) zpDocuments.get(position);
                ((BaseNavActivity) context).goToZpDetails(compact);
            }
        });

        // Fades the add button out while the list is being dragged or flung and back in once
        // scrolling stops.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    // Fade out
                    floatingActionButton.animate().cancel();
                    // cancel stops a running fade so the new one starts from the current alpha;
                    // translationYBy(0) leaves the position untouched.
                    floatingActionButton.animate().translationYBy(0).alpha(0);
                } else if (scrollState == SCROLL_STATE_FLING) {
                    // Fade out
                    floatingActionButton.animate().cancel();
                    floatingActionButton.animate().translationYBy(0).alpha(0);
                } else {
                    // Fade in
                    floatingActionButton.animate().cancel();
                    // Any other state, including idle, resets the vertical offset to zero and
                    // brings the button back to full opacity.
                    floatingActionButton.animate().translationY(0).alpha(1);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        tvLastDocumentsUpdate = v.findViewById(R.id.tvLastDocumentsUpdate);
        TextView tvNoDocuments = v.findViewById(R.id.tvNoDocuments);

        // With no rows the list shows tvNoDocuments in its place.
        listView.setEmptyView(tvNoDocuments);

        mProgressView = v.findViewById(R.id.progress);


        // The employee refresh check runs on the main thread 100 ms after onCreateView returns, so
        // the view is already built when a download is started.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The timestamp key carries the client id, so each client keeps its own
                    // refresh time; with more than 600 seconds (ten minutes) gone, employee data
                    // is downloaded again.
                    long seconds = Utils.secondsGoneFromDate(dbHelper.getParam(String.format("zpWorkerUpdateTime%1$s", currentClient.id)));
                    if (seconds > 600) {
                        downloadWorkers();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, 100);

        // The button is looked up only here, before addButtonSet, which returns early while this
        // field is still null.
        floatingActionButton = v.findViewById(R.id.floating_action_button);

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowBottomMenu();
            }
        });

        // Must run after the button is found, since it decides the button's visibility from access
        // rights and accounts.
        addButtonSet();

        // Re-enables the navigation drawer whenever this screen builds its view.
        if (getActivity() != null) {
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(true);
        }

        return v;
    }


    /**
     * The add button shows only when the client has access value "1" for both "201" and "208" and
     * at least one payment account.
     */
    private void addButtonSet() {
        if (floatingActionButton == null) {
            return;
        }

        // A missing right in either check hides the button at once, without looking at accounts.
        if (!dbHelper.hasAccess(currentClient.id, "201", "1") || !dbHelper.hasAccess(currentClient.id, "208", "1")) {
            floatingActionButton.setVisibility(View.GONE);
        } else {
            // The null check on currentClient comes after hasAccess has already used
            // currentClient.id, so it only guards the account lookup.
            if (currentClient != null) {
                if (dbHelper.getPaymentAccounts(currentClient.id).size() == 0) {
                    floatingActionButton.setVisibility(View.GONE);
                } else {
                    floatingActionButton.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    /**
     * Fades the progress view in or out over the platform's short animation time.
     */
    private void showProgress(final boolean show) {
        final int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility is set before the fade and again when it ends, so the view is in its final
        // state even if the animation is cut short.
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
     * Shows the progress view and fetches the current range from the server; GetZpTask hides the
     * progress view again when it finishes.
     */
    private void getDocuments() {
        showProgress(true);

        // Passes the current field values; a null endDate makes the task fetch only the begin day.
        GetZpTask task = new GetZpTask(context, beginDate, endDate);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Rebuilds the shown rows from the database for the current range and refreshes the update
     * time; called from dialogs and from the tasks' progress and result callbacks.
     */
    private void updateList() {
        currentClient = dbHelper.getCurrentClient();
        // The old list is cleared before the query; with no client it stays empty, and the
        // activity handles the null client.
        zpDocuments.clear();
        if (currentClient != null) {
            zpDocuments = dbHelper.getZpListDocs(currentClient.id, beginDate, endDate);
            // The adapter gets a copy, so refresh works on its own list while zpDocuments keeps
            // the rows the click listener reads.
            ArrayList<CardZpCompact> ch = new ArrayList<>(zpDocuments);
            zpListAdapter.refresh(ch);
            updateTime();
        } else {
            ((BaseNavActivity) context).clientIsNullReaction();
        }
    }

    /**
     * Writes the last salary refresh time under the list; the value is empty when no client is
     * signed in.
     */
    private void updateTime() {
        String date_of_update = "";
        currentClient = dbHelper.getCurrentClient();
        if (currentClient != null) {
            // "zpUpdateTime" is a single key, not one per client, and GetZpTask sets it after each
            // day it saves.
            date_of_update = dbHelper.getParam("zpUpdateTime");
        }
        // Tasks can finish after the fragment is detached; getString needs an attached fragment,
        // so the label is left as it is then.
        if (isAdded()) {
            tvLastDocumentsUpdate.setText(String.format("%s : %s", getString(R.string.date_of_update), date_of_update));
        }
    }

    /**
     * Sets the screen title and decides whether the list needs a server refresh on returning to
     * the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.zp_menu_item));
        // No view means onCreateView sent the user to login, so nothing is fetched.
        if (getView() == null) return;
        try {
            long seconds = Utils.secondsGoneFromDate(dbHelper.getParam("zpUpdateTime"));
            // Fetches when more than 60 seconds have passed since the last salary refresh, when
            // dayIsArh is true for the begin date, or when no rows are shown.
            if (seconds > 60 || Utils.dayIsArh(context, beginDate) || zpDocuments.size() == 0) {
                getDocuments();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * A swipe in either direction refreshes the whole current range.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        getDocuments();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu runs and the salary menu is added to the toolbar.
        setHasOptionsMenu(true);
        context = getActivity();
    }

    /**
     * Builds the toolbar menu and sets the sign and delete items from the current selection;
     * updateMenu forces a rebuild after the selection changes.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.zp_menu, menu);

        currentClient = dbHelper.getCurrentClient();
        MenuItem sign = menu.findItem(R.id.act_doc_sign);
        MenuItem delete = menu.findItem(R.id.act_doc_delete);

        // Without access value "1" for both "201" and "208", sign and delete are both hidden.
        if (!dbHelper.hasAccess(currentClient.id, "201", "1") || !dbHelper.hasAccess(currentClient.id, "208", "1")) {
            delete.setVisible(false);
            sign.setVisible(false);
        } else {
            // Sign stays visible only if something is checked and the first checked row has state
            // "-1"; only the first checked row is examined, so a mixed selection is judged by that
            // row.
            sign.setVisible(sign.isVisible() && zpListAdapter.getCheckedDocuments().size() > 0 && zpListAdapter.getCheckedDocuments().get(0).state.equalsIgnoreCase("-1"));
        }
        // Delete is disabled by the same first-row rule, even when the item is hidden by the
        // access check above.
        delete.setEnabled(zpListAdapter.getCheckedDocuments().size() > 0 && zpListAdapter.getCheckedDocuments().get(0).state.equalsIgnoreCase("-1"));

    }

    /**
     * Opens the salary bottom sheet under the tag "cardsBottomSheet" with an empty argument
     * bundle; nothing is shown when there is no fragment manager.
     */
    private void ShowBottomMenu() {
        ZpBottomMenuDialog addCardDialogFragment = new ZpBottomMenuDialog();

        Bundle args;
        args = new Bundle();
        addCardDialogFragment.setArguments(args);
        if (getFragmentManager() != null) {
            addCardDialogFragment.show(getFragmentManager(), "cardsBottomSheet");
        }
    }

    /**
     * Dispatches toolbar actions; every item, known or not, is reported as handled by returning
     * true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.act_doc_filter:
                ((BaseNavActivity) context).goToZpFilter();
                break;
            case R.id.act_doc_refresh:
                getDocuments();
                break;
            case R.id.act_doc_new:
                ShowBottomMenu();
                break;
            case R.id.act_doc_delete:
                // The confirmation uses dialogClickListener for both buttons, and its positive
                // branch does the deletion.
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
                builder.setMessage(getString(R.string.delete_documents_alert))
                        .setPositiveButton(getString(R.string.yes), dialogClickListener)
                        .setNegativeButton(getString(R.string.no), dialogClickListener).show();

                break;
            // Signing is offered only for sign methods "2", "3" and "4"; for any other stored
            // method the item does nothing.
            case R.id.act_doc_sign:
                String signMethod = dbHelper.getParam("signMethod");
                // The method is read from the stored "signMethod" parameter and then parsed to an
                // int for the Sign object.
                if (signMethod.equalsIgnoreCase("2") || signMethod.equalsIgnoreCase("3") || signMethod.equalsIgnoreCase("4")) {
                    String login = dbHelper.getParam("login");
                    final Certificate cert = dbHelper.getCertificate(login);
                    // With no certificate for the stored login, or one with an empty number, the
                    // user gets a dialog with only a Cancel button.
                    if (cert == null || cert.num.length() <= 0) {
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(context, R.style.AlertDialog);
                        builder2.setTitle("Нет ЭПЦ");


                        builder2.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });

                        builder2.show();
                    } else {
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(context, R.style.AlertDialog);
                        builder2.setTitle(getString(R.string.sign_dialog_title));
                        // The message shows "***" followed by the last six characters of the
                        // certificate number; for a twelve-character number, characters seven to
                        // twelve are shown.
                        String mMessage = String.format(getString(R.string.sign_dialog_message), "***" + cert.num.substring(cert.num.length() - 6));
                        builder2.setMessage(mMessage);

                        // The PIN is typed into a masked text field and read only when OK is
                        // pressed.
                        final EditText input = new EditText(context);
                        input.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                        input.setHint("PIN");
                        builder2.setView(input);

                        builder2.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // One Sign, built from the method, certificate number and PIN, is
                                // shared by both send tasks started below.
                                Sign sign = new Sign(Utils.parceInt(signMethod), cert.num, input.getText().toString());
                                ArrayList<Document> payments = new ArrayList<>();

                                ArrayList<CardZpCompact> checkedDocuments = zpListAdapter.getCheckedDocuments();
                                ArrayList<CardZpCompact> cardZpCompacts = new ArrayList<>();

                                // A checked row that matches a stored Document by file name goes
                                // through the payment path; a row with no such document is sent as
                                // a bare salary list.
                                for (CardZpCompact checkedDocument : checkedDocuments) {
                                    Document document = dbHelper.getDocumentByUniq(currentClient.id, checkedDocument.file_name);

                                    if (document != null) {
                                        payments.add(document);
                                    } else {
                                        cardZpCompacts.add(checkedDocument);
                                    }
                                }

                                // Documents are signed with Utils.signDocuments before sending;
                                // when that yields nothing, no payment task is started.
                                ArrayList<Payment> signedDocuments = Utils.signDocuments(payments, sign);
                                if (signedDocuments.size() > 0) {
                                    mSendDocumentsTask = new SendDocumentsTask(context, signedDocuments);
                                    mSendDocumentsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                }
                                // Both tasks can start together on the thread pool, so they may
                                // run in parallel and each refreshes the list on its own.
                                if (cardZpCompacts.size() > 0) {
                                    mSendZpDocumentsTask = new SendZpDocumentsTask(context, cardZpCompacts, sign);
                                    mSendZpDocumentsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                }

                            }
                        });
                        builder2.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });

                        builder2.show();
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Called through ZpInterface with a new range; it replaces both dates and fetches them at
     * once, and onCreateView later keeps these fields when no date arguments are passed.
     */
    @Override
    public void updateDocumentsList(String newBeginDate, String newEndDate) {
        beginDate = newBeginDate;
        endDate = newEndDate;
        getDocuments();
    }

    /**
     * Makes the activity rebuild its menu, which runs onCreateOptionsMenu again with the current
     * selection.
     */
    @Override
    public void updateMenu() {
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Starts the employee card download without keeping the task; the task has no result callback
     * on the main thread.
     */
    private void downloadWorkers() {
        DownloadWorkersTask task = new DownloadWorkersTask(context);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Fetches salary lists day by day for a date range and stores each day in the database,
     * refreshing the screen after every day.
     */
    class GetZpTask extends AsyncTask<Void, Void, Boolean> {

        private final Context mContext;
        final String mBeginDate;
        String mEndDate;
        int mDaysBetweenDates;
        String mCurrentDate;
        String errorMessage = "";
        int errorCode = 0;

        /**
         * With endDate null, mEndDate stays equal to the begin date, so only one day is fetched.
         */
        GetZpTask(Context context, String beginDate, String endDate) {
            mContext = context;
            mBeginDate = beginDate;
            mEndDate = beginDate;
            if (endDate != null) {
                mEndDate = endDate;
            }
        }

        @Override
        protected void onPreExecute() {
            if (swipyRefreshLayout != null) {
                swipyRefreshLayout.setRefreshing(true);
            }
        }

        /**
         * Runs on the main thread after each publishProgress call, so rows appear as each day is
         * saved.
         */
        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            updateList();

        }

        /**
         * Returns false on the first failure of any kind; days saved before it stay in the
         * database.
         */
        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                // Stored but not read later in this task.
                mDaysBetweenDates = Utils.daysBetweenDates(mBeginDate, mEndDate);

                // The loop moves mCurrentDate forward one day with getNextDay for as long as
                // daysBetweenDates from it to the end is not negative; for example, an end one day
                // after the begin date gives two requests.
                mCurrentDate = mBeginDate;
                Client client = dbHelper.getCurrentClient();

                // Load the documents day by day up to the end date
                while (Utils.daysBetweenDates(mCurrentDate, mEndDate) >= 0) {
                    GetDocumentsIn getDocumentsIn = new GetDocumentsIn();
                    getDocumentsIn.client_id = client.id;
                    getDocumentsIn.sid = dbHelper.getParam("sid");
                    getDocumentsIn.date = mCurrentDate;

                    String strInJson = Utils.ObjectToJson(getDocumentsIn);

                    try {
                        HttpPost post = new HttpPost(Utils.getURL() + "GetCardEmployee");
                        post.setEntity(new StringEntity(strInJson, "UTF-8"));
                        post.setHeader("Accept", "application/json");
                        post.setHeader("Content-type", "application/json");

                        DefaultHttpClient httpClient = new DefaultHttpClient();
                        HttpResponse response = httpClient.execute(post);
                        String sResult = Utils.getResponseBody(response);

                        try {
                            Gson gson = new GsonBuilder().create();
                            GetCardEmployeeOut getCardEmployeeOut = gson.fromJson(sResult, GetCardEmployeeOut.class);
                            if (getCardEmployeeOut == null) {
                                errorMessage = "Ошибка. Пустой ответ.";
                                return false;
                            } else if (getCardEmployeeOut.error != null) {
                                errorMessage = getCardEmployeeOut.error.message;
                                errorCode = getCardEmployeeOut.error.code;
                                return false;
                            } else {
                                // Each day is stored with dayIsArh for that date.
                                dbHelper.saveZpDocs(getCardEmployeeOut.result, client.id, mCurrentDate, Utils.dayIsArh(mContext, mCurrentDate));
                                // The refresh time is updated per saved day, so an interrupted
                                // range still counts as recent for onResume's 60-second check.
                                dbHelper.setParam("zpUpdateTime", Utils.todayWithSeconds());
                                dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                publishProgress();
                            }
                        } catch (Exception e) {
                            errorMessage = e.getMessage();
                            return false;
                        }
                    } catch (UnsupportedEncodingException e) {
                        errorMessage = e.getMessage();
                        return false;
                    }
                    // Moves to the next day only after the current day was stored; any error above
                    // returns before this step.
                    mCurrentDate = Utils.getNextDay(mCurrentDate, 1);
                }

            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }
            return true;
        }

        /**
         * Hides the progress view and the swipe spinner, reloads rows on success, and on codes
         * 60101 or 60102 goes to login and clears the stored sid; other failures show no message.
         */
        @Override
        protected void onPostExecute(final Boolean success) {
            if (isAdded()) {
                showProgress(false);
                if (success) {
                    updateList();
                } else {
                    // The switch has no default, so errors outside these two codes only end the
                    // spinner.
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
     * Sends signed payment documents one by one, signing each on the server or on the device as
     * its sign method requires, then refreshes the client's accounts.
     */
    class SendDocumentsTask extends AsyncTask<Void, Void, Boolean> {

        private final Context mContext;
        final ArrayList<Payment> mPayments;
        String errorMessage = "";
        int errorCode = 0;

        SendDocumentsTask(Context context, ArrayList<Payment> payments) {
            mContext = context;
            // Works on its own copy of the list, so later changes to the caller's list do not
            // affect the loop.
            mPayments = new ArrayList<>(payments);
        }

        @Override
        protected void onPreExecute() {
            if (swipyRefreshLayout != null) {
                swipyRefreshLayout.setRefreshing(true);
            }
        }

        /**
         * Runs on the main thread after each publishProgress, so document state changes show while
         * sending continues.
         */
        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            updateList();
        }

        /**
         * Stops at the first failure that returns false; payments already saved keep their new
         * state and the accounts step is skipped.
         */
        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                Client mClient = dbHelper.getCurrentClient();

                Iterator iterator;
                Certificate pfx = null;

                // The certificate is loaded once from the first payment's certificate number and
                // used for every payment; these payments share a single Sign built in the dialog.
                if (mPayments.size() > 0) {
                    pfx = dbHelper.getPfx(mPayments.get(0).sign.sert_num);
                }
                iterator = mPayments.iterator();
                while (iterator.hasNext()) {
                    Payment payment = (Payment) iterator.next();
                    SavePaymentIn savePaymentIn = new SavePaymentIn();
                    savePaymentIn.client_id = mClient.id;
                    savePaymentIn.sid = dbHelper.getParam("sid");

                    // Both stay null for ordinary payments; a uniq starting with "mobzp_" fills
                    // them with the employee list kept under the same file name.
                    SaveZpPaymentIn saveZpPaymentIn = null;
                    CardZpCompact cardZpCompact = null;

                    // Salary payments also carry their list of employees
                    if (payment.document.uniq.startsWith("mobzp_")) {
                        saveZpPaymentIn = new SaveZpPaymentIn();
                        saveZpPaymentIn.client_id = mClient.id;
                        saveZpPaymentIn.sid = dbHelper.getParam("sid");

                        cardZpCompact = new CardZpCompact();
                        cardZpCompact.client_id = mClient.id;
                        cardZpCompact.file_name = payment.document.uniq;
                        cardZpCompact.date_oper = payment.document.ddate;
                        cardZpCompact.state = "-1";

                        // The employee list is looked up with a CardZpCompact carrying the
                        // payment's uniq, date, client and state "-1".
                        saveZpPaymentIn.payment.document = dbHelper.getCardEmployeeList(cardZpCompact);
                        saveZpPaymentIn.payment.sign = new Sign(payment.sign);

                    }

                    // Methods 2 and 3 get the payment signature from the server's GetSign before
                    // SavePayment.
                    if (payment.sign.method == 2 || payment.sign.method == 3) {

                        // The request holds the payment object itself, so the signature set below
                        // is written into payment.sign too.
                        savePaymentIn.payment = payment;
                        String strInJson = Utils.ObjectToJson(savePaymentIn);

                        try {
                            HttpPost post = new HttpPost(Utils.getURL() + "GetSign");
                            post.setEntity(new StringEntity(strInJson, "UTF-8"));
                            post.setHeader("Accept", "application/json");
                            post.setHeader("Content-type", "application/json");

                            DefaultHttpClient httpClient = new DefaultHttpClient();
                            HttpResponse response = httpClient.execute(post);
                            String sResult = Utils.getResponseBody(response);
                            GetSignOut getSignOut = null;

                            try {
                                Gson gson = new GsonBuilder().create();
                                getSignOut = gson.fromJson(sResult, GetSignOut.class);

                                // A null reply or an error marks the document with state 53,
                                // appends the message to err_msg and stops the whole task after
                                // refreshing the list.
                                if (getSignOut == null || (getSignOut.error != null)) {
                                    errorMessage = getSignOut == null ? "getSignOut is null" :  getSignOut.error.message;
                                    // A null reply gets the fixed code 666 and the text
                                    // "getSignOut is null".
                                    errorCode = getSignOut == null ? 666 :  getSignOut.error.code;
                                    payment.document.err = String.valueOf(errorCode);
                                    payment.document.err_msg += "\n" + errorMessage;
                                    payment.document.state = 53;
                                    dbHelper.saveDocument(payment.document);

                                    dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                    publishProgress();
                                    return false;
                                } else {
                                    // The server signature replaces the one on the payment before
                                    // the salary list gets its own signature.
                                    savePaymentIn.payment.sign.signature = getSignOut.signature;
                                    // Salary payments also need GetZpSign over the employee list,
                                    // sent with the same sid and client.
                                    if (saveZpPaymentIn != null) {
                                        strInJson = Utils.ObjectToJson(saveZpPaymentIn);

                                        try {
                                            post = new HttpPost(Utils.getURL() + "GetZpSign");
                                            post.setEntity(new StringEntity(strInJson, "UTF-8"));
                                            post.setHeader("Accept", "application/json");
                                            post.setHeader("Content-type", "application/json");

                                            httpClient = new DefaultHttpClient();
                                            response = httpClient.execute(post);
                                            sResult = Utils.getResponseBody(response);

                                            try {
                                                gson = new GsonBuilder().create();
                                                getSignOut = gson.fromJson(sResult, GetSignOut.class);

                                                // Unlike the first reply, a null reply here is not
                                                // checked and lands in the catch below without
                                                // changing the document.
                                                if (getSignOut.error != null) {
                                                    errorMessage = getSignOut.error.message;
                                                    errorCode = getSignOut.error.code;
                                                    payment.document.err = String.valueOf(errorCode);
                                                    payment.document.err_msg += "\n" + errorMessage;
                                                    payment.document.state = 53;
                                                    dbHelper.saveDocument(payment.document);

                                                    dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                                    publishProgress();
                                                    return false;
                                                } else {
                                                    saveZpPaymentIn.payment.sign.signature = getSignOut.signature;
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
                        // The request gets a new Payment built from the original; assigning its
                        // sign below leaves payment.sign as it was, which is reused to sign the
                        // employee list.
                        try {
                            savePaymentIn.payment = new Payment(payment);
                        } catch (CloneNotSupportedException e) {
                            errorMessage = e.getMessage();
                            return false;
                        }
                        // Holds the employee list text for salary payments; the document text is
                        // built first in signData.
                        String toSignData;

                        // Signed locally with the certificate from the database
                        String signData = String.format(Locale.US, "{\"num\":\"%s\",\"uniq\":\"%s\",\"ddate\":\"%s\",\"mfo_dt\":\"%s\",\"acc_dt\":\"%s\",\"name_dt\":\"%s\",\"inn_dt\":\"%s\",\"mfo_ct\":\"%s\",\"acc_ct\":\"%s\",\"name_ct\":\"%s\",\"inn_ct\":\"%s\",\"purpose\":\"%s\",\"purp_code\":\"%s\",\"amount\":%d,\"dtype\":\"%s\",\"state\":%d,\"dir\":%d,\"err\":\"%s\",\"err_msg\":\"%s\"}",
                                payment.document.num,
                                payment.document.uniq,
                                payment.document.ddate,
                                payment.document.mfo_dt,
                                payment.document.acc_dt,
                                payment.document.name_dt,
                                payment.document.inn_dt,
                                payment.document.mfo_ct,
                                payment.document.acc_ct,
                                payment.document.name_ct,
                                payment.document.inn_ct,
                                payment.document.purpose,
                                payment.document.purp_code,
                                payment.document.amount,
                                payment.document.dtype,
                                payment.document.state,

                                payment.document.dir,
                                payment.document.err,
                                payment.document.err_msg);

                        // Both signed texts pass through RemoveUnwantedChar, so the document and
                        // employee list are signed in their cleaned form.
                        signData = Utils.RemoveUnwantedChar(ZpFragment.this.context, signData);

                        try {
                            // signText builds a new Sign from the text, the dialog's Sign and the
                            // certificate; it replaces the copy's sign field.
                            savePaymentIn.payment.sign = Utils.signText(signData, payment.sign, pfx);
                            // Each employee becomes a JSON object followed by a comma, the last
                            // included, with no enclosing brackets; two employees give
                            // "{...},{...},". Locale.US keeps amounts in ASCII digits, and
                            // SendZpDocumentsTask builds the same text.
                            if (saveZpPaymentIn != null) {
                                toSignData = "";
                                Iterator iterator1 = saveZpPaymentIn.payment.document.iterator();

                                while (iterator1.hasNext()) {
                                    CardEmployee cardEmployee = (CardEmployee) iterator1.next();
                                    String cardEmployeeData = String.format(Locale.US, "{\"acc\":\"%s\",\"amount\":%d,\"branch\":\"%s\",\"customer_id\":\"%s\",\"date_oper\":\"%s\",\"employee_id\":\"%s\",\"file_name\":\"%s\",\"fio\":\"%s\",\"general_id\":\"%s\",\"general_pay\":\"%s\",\"iid\":\"%s\",\"state\":\"%s\"},",
                                            cardEmployee.acc,
                                            cardEmployee.amount,
                                            cardEmployee.branch,
                                            cardEmployee.customer_id,
                                            cardEmployee.date_oper,
                                            cardEmployee.employee_id,
                                            cardEmployee.file_name,
                                            cardEmployee.fio,
                                            cardEmployee.general_id,
                                            cardEmployee.general_pay,
                                            cardEmployee.iid,
                                            cardEmployee.state);

                                    // Plain string concatenation; the field order and format must
                                    // stay the same as in SendZpDocumentsTask.
                                    toSignData += cardEmployeeData;
                                }

                                toSignData = Utils.RemoveUnwantedChar(ZpFragment.this.context, toSignData);
                                saveZpPaymentIn.payment.sign = Utils.signText(toSignData, payment.sign, pfx);
                            }
                        } catch (Exception e) {
                            // A local signing failure marks the document with error "1" and state
                            // 53 and stops the task; it does not call publishProgress, so the list
                            // changes only on the next refresh.
                            errorMessage = e.getMessage();
                            payment.document.err = "1";
                            // A message containing "wrong password" is replaced with a fixed
                            // Russian text; other messages are stored as they are.
                            if (errorMessage != null && errorMessage.contains("wrong password")) {
                                payment.document.err_msg = "Неверный пароль на ЭЦП";
                            } else {
                                payment.document.err_msg = errorMessage;
                            }
                            payment.document.state = 53;
                            dbHelper.saveDocument(payment.document);

                            return false;
                        }
                    } else {
                        // Any other method sends the payment with its sign as built in the dialog.
                        savePaymentIn.payment = payment;
                    }

                    // Serialized after signing, so the request carries the server or local
                    // signature.
                    String strInJson = Utils.ObjectToJson(savePaymentIn);

                    try {
                        HttpPost post = new HttpPost(Utils.getURL() + "SavePayment");
                        post.setEntity(new StringEntity(strInJson, "UTF-8"));
                        post.setHeader("Accept", "application/json");
                        post.setHeader("Content-type", "application/json");

                        DefaultHttpClient httpClient = new DefaultHttpClient();
                        HttpResponse response = httpClient.execute(post);
                        String sResult = Utils.getResponseBody(response);

                        try {
                            Gson gson = new GsonBuilder().create();
                            SavePaymentOut paymentOut = gson.fromJson(sResult, SavePaymentOut.class);
                            if (paymentOut != null) {
                                if ((paymentOut.error != null)) {
                                    errorMessage = paymentOut.error.message;
                                    errorCode = paymentOut.error.code;
                                    // Code 60220 deletes the local payment and the loop continues
                                    // with the next one.
                                    if (errorCode == 60220) {
                                        dbHelper.deletePayment(payment.document);
                                    } else {
                                        // Code 60101 stops the task at once; onPostExecute then
                                        // sends the user to login.
                                        if (errorCode == 60101) {
                                            return false;
                                        } else {
                                            // Any other error marks the document with state 53 and
                                            // the server's code and message, then moves on to the
                                            // next payment.
                                            payment.document.err = String.valueOf(errorCode);
                                            payment.document.err_msg = errorMessage;
                                            payment.document.state = 53;
                                            dbHelper.saveDocument(payment.document);

                                            dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                            publishProgress();
                                        }
                                    }
                                } else {
                                    // On success the server's result becomes the document's state.
                                    payment.document.state = paymentOut.result;
                                    dbHelper.saveDocument(payment.document);

                                    dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                    // A salary list is sent only after its payment was saved, so a
                                    // failed SavePayment never sends the employee list.
                                    if (saveZpPaymentIn != null) {
                                        strInJson = Utils.ObjectToJson(saveZpPaymentIn);
                                        try {

                                            String url = "SaveZpPayment";
                                            // The endpoint comes from the first employee's ctype:
                                            // "2" uses SaveZpPaymentHumo, "3" SaveZpPaymentUpi,
                                            // anything else SaveZpPayment.
                                            String ctype = saveZpPaymentIn.payment.document.get(0).ctype;

                                            if (ctype.equalsIgnoreCase("2")) {
                                                url = "SaveZpPaymentHumo";
                                            }

                                            if (ctype.equalsIgnoreCase("3")) {
                                                url = "SaveZpPaymentUpi";
                                            }

                                            post = new HttpPost(Utils.getURL() + url);
                                            post.setEntity(new StringEntity(strInJson, "UTF-8"));
                                            post.setHeader("Accept", "application/json");
                                            post.setHeader("Content-type", "application/json");

                                            httpClient = new DefaultHttpClient();
                                            response = httpClient.execute(post);
                                            sResult = Utils.getResponseBody(response);

                                            try {
                                                gson = new GsonBuilder().create();
                                                paymentOut = gson.fromJson(sResult, SavePaymentOut.class);

                                                // A null reply stops the whole task, unlike an error
                                                // reply, which only skips the next step.
                                                if (paymentOut == null) {
                                                    errorMessage = "Ошибка. Пустой ответ.";
                                                    return false;
                                                }

                                                // Errors other than 60101 leave the local employee
                                                // rows in place and let the loop continue.
                                                if ((paymentOut.error != null)) {
                                                    errorMessage = paymentOut.error.message;
                                                    errorCode = paymentOut.error.code;
                                                    if (errorCode == 60101) {
                                                        return false;
                                                    } else {
                                                        dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                                        publishProgress();
                                                    }
                                                } else {

                                                    // Removes the local employee rows once the server
                                                    // has accepted them.
                                                    dbHelper.deleteZpDocs(cardZpCompact);

                                                    dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                                    publishProgress();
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

                                    // One more list refresh after each saved payment, whether or
                                    // not it had an employee list.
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

                // After all payments, accounts are fetched from the newer API address and stored
                // with their own refresh time.
                GetAccountsIn getAccountsIn = new GetAccountsIn();
                getAccountsIn.client_id = mClient.id;
                getAccountsIn.sid = dbHelper.getParam("sid");

                String strInJson = Utils.ObjectToJson(getAccountsIn);

                try {
                    // Uses getNewURL rather than getURL, with the path "Accounts/GetAccounts".
                    HttpPost post = new HttpPost(Utils.getNewURL() + "Accounts/GetAccounts");
                    post.setEntity(new StringEntity(strInJson, "UTF-8"));
                    post.setHeader("Accept", "application/json");
                    post.setHeader("Content-type", "application/json");

                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(post);
                    String sResult = Utils.getResponseBody(response);

                    try {
                        Gson gson = new GsonBuilder().create();
                        GetAccountsOut getAccountsOut = gson.fromJson(sResult, GetAccountsOut.class);
                        if (getAccountsOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                        if (getAccountsOut.error != null) {
                            errorMessage = getAccountsOut.error.message;
                            errorCode = getAccountsOut.error.code;
                            return false;
                        } else {
                            // A failure of this step makes the whole task report failure even
                            // though every payment was already sent.
                            dbHelper.saveAccounts(getAccountsOut.result, mClient.id);
                            dbHelper.setParam("accountsUpdateTime", Utils.todayWithSeconds());

                            dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());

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

        /**
         * Reloads the rows on success; on failure codes 60101 and 60102 go to login and clear the
         * sid, and any other error shows errorMessage in a toast.
         */
        @Override
        protected void onPostExecute(final Boolean success) {
            if (isAdded()) {
                if (success) {
                    updateList();
                } else {
                    // A null errorMessage, such as one from an exception without a message, still
                    // reaches the toast.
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
                swipyRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Sends salary lists that have no payment document behind them, signing each employee list as
     * the dialog's sign method requires.
     */
    class SendZpDocumentsTask extends AsyncTask<Void, Void, Boolean> {

        private final Context mContext;
        final ArrayList<CardZpCompact> mPayments;
        String errorMessage = "";
        int errorCode = 0;
        Sign mSign;

        /**
         * Copies the list and keeps the dialog's Sign, which later serves as the template for each
         * request.
         */
        SendZpDocumentsTask(Context context, ArrayList<CardZpCompact> payments, Sign sign) {
            mContext = context;
            mPayments = new ArrayList<>(payments);
            mSign = sign;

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
        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                Client mClient = dbHelper.getCurrentClient();

                // Each selection gets its own request; a failure that returns false stops the
                // rest.
                for (CardZpCompact cardZpCompact : mPayments) {
                    SaveZpPaymentIn saveZpPaymentIn = new SaveZpPaymentIn();
                    saveZpPaymentIn.client_id = mClient.id;
                    saveZpPaymentIn.sid = dbHelper.getParam("sid");

                    // Selections not named "klb_..._klb" are replaced by a compact for the list
                    // whose name is stored under "zp_uniq_" plus the client id, dated with the
                    // client's operating day.
                    if (!cardZpCompact.file_name.startsWith("klb_") || !cardZpCompact.file_name.endsWith("_klb")) {
                        cardZpCompact = new CardZpCompact();
                        cardZpCompact.file_name = dbHelper.getParam("zp_uniq_" + currentClient.id);
                        cardZpCompact.date_oper = mClient.oper_day;
                        cardZpCompact.state = "-1";
                        cardZpCompact.client_id = mClient.id;
                    }

                    // Employee rows come from the database for the chosen compact; if that yields
                    // no rows, get(0) below throws and the task fails.
                    saveZpPaymentIn.payment.document = dbHelper.getCardEmployeeList(cardZpCompact);
                    // Each request gets a new Sign built from the shared one, so the server
                    // signature set below lands on that new object.
                    saveZpPaymentIn.payment.sign = new Sign(mSign);


                    // For methods 2 and 3 the server signs the employee list, method 4 signs it
                    // on the device as SendDocumentsTask does. Other methods send the Sign from
                    // the dialog as it is.
                    if (mSign.method == 2 || mSign.method == 3) {
                        // The server signs the employee list through GetZpSign, and the reply's
                        // signature is stored in the request.
                        String strInJson = Utils.ObjectToJson(saveZpPaymentIn);

                        try {
                            HttpPost post = new HttpPost(Utils.getURL() + "GetZpSign");
                            post.setEntity(new StringEntity(strInJson, "UTF-8"));
                            post.setHeader("Accept", "application/json");
                            post.setHeader("Content-type", "application/json");

                            DefaultHttpClient httpClient = new DefaultHttpClient();
                            HttpResponse response = httpClient.execute(post);
                            String sResult = Utils.getResponseBody(response);
                            GetSignOut getSignOut = null;

                            try {
                                Gson gson = new GsonBuilder().create();
                                getSignOut = gson.fromJson(sResult, GetSignOut.class);

                                // A null reply is not checked here and ends in the catch below as
                                // a failure.
                                if (getSignOut.error != null) {
                                    errorMessage = getSignOut.error.message;
                                    errorCode = getSignOut.error.code;
                                    dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                    publishProgress();
                                    return false;
                                } else {
                                    saveZpPaymentIn.payment.sign.signature = getSignOut.signature;
                                }
                            } catch (Exception e) {
                                errorMessage = e.getMessage();
                                return false;
                            }
                        } catch (UnsupportedEncodingException e) {
                            errorMessage = e.getMessage();
                            return false;
                        }


                    } else if (mSign.method == 4) {
                        // The same text as a payment's employee list is signed with in
                        // SendDocumentsTask; the PIN only opens the certificate and is not sent.
                        String toSignData = "";
                        // Builds the same text as SendDocumentsTask: one JSON object per employee
                        // with a trailing comma, in the same field order and with Locale.US.
                        for (CardEmployee cardEmployee : saveZpPaymentIn.payment.document) {
                            toSignData += String.format(Locale.US, "{\"acc\":\"%s\",\"amount\":%d,\"branch\":\"%s\",\"customer_id\":\"%s\",\"date_oper\":\"%s\",\"employee_id\":\"%s\",\"file_name\":\"%s\",\"fio\":\"%s\",\"general_id\":\"%s\",\"general_pay\":\"%s\",\"iid\":\"%s\",\"state\":\"%s\"},",
                                    cardEmployee.acc,
                                    cardEmployee.amount,
                                    cardEmployee.branch,
                                    cardEmployee.customer_id,
                                    cardEmployee.date_oper,
                                    cardEmployee.employee_id,
                                    cardEmployee.file_name,
                                    cardEmployee.fio,
                                    cardEmployee.general_id,
                                    cardEmployee.general_pay,
                                    cardEmployee.iid,
                                    cardEmployee.state);
                        }
                        // Cleaned the same way as in SendDocumentsTask before signing.
                        toSignData = Utils.RemoveUnwantedChar(ZpFragment.this.context, toSignData);
                        try {
                            // The certificate is looked up by the Sign's certificate number for
                            // every list, not once per task.
                            saveZpPaymentIn.payment.sign = Utils.signText(toSignData, mSign, dbHelper.getPfx(mSign.sert_num));
                        } catch (Exception e) {
                            // Only the message is kept; unlike SendDocumentsTask, no document
                            // state is saved, since these lists have no document row.
                            errorMessage = e.getMessage() != null && e.getMessage().contains("wrong password") ? "Неверный пароль на ЭЦП" : e.getMessage();
                            return false;
                        }
                    }

                    // Serialized after signing so the request carries the chosen signature.
                    String strInJson = Utils.ObjectToJson(saveZpPaymentIn);

                    try {
                        String url = "SaveZpPayment";
                        // Endpoint chosen from the first employee's ctype: "2" for Humo, "3" for
                        // Upi, otherwise SaveZpPayment.
                        String ctype = saveZpPaymentIn.payment.document.get(0).ctype;

                        if (ctype.equalsIgnoreCase("2")) {
                            url = "SaveZpPaymentHumo";
                        }

                        if (ctype.equalsIgnoreCase("3")) {
                            url = "SaveZpPaymentUpi";
                        }

                        HttpPost post = new HttpPost(Utils.getURL() + url);
                        post.setEntity(new StringEntity(strInJson, "UTF-8"));
                        post.setHeader("Accept", "application/json");
                        post.setHeader("Content-type", "application/json");

                        DefaultHttpClient httpClient = new DefaultHttpClient();
                        HttpResponse response = httpClient.execute(post);
                        String sResult = Utils.getResponseBody(response);

                        try {
                            Gson gson = new GsonBuilder().create();
                            SavePaymentOut paymentOut = gson.fromJson(sResult, SavePaymentOut.class);

                            // An empty reply stops the task without an error code, so
                            // onPostExecute shows only the message.
                            if (paymentOut == null) {
                                errorMessage = "Ошибка. Пустой ответ.";
                                return false;
                            }

                            if ((paymentOut.error != null)) {
                                errorMessage = paymentOut.error.message;
                                errorCode = paymentOut.error.code;
                                // Codes 60101 and 60219 stop the task; any other error refreshes
                                // the list and the loop goes on to the next selection.
                                if (errorCode == 60101 || errorCode == 60219) {
                                    return false;
                                } else {
                                    dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                    publishProgress();
                                }
                            } else {

                                // Local employee rows for the sent list are removed once the
                                // server accepts it.
                                dbHelper.deleteZpDocs(cardZpCompact);

                                dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                publishProgress();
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

        /**
         * On success the whole range is fetched again instead of only reloading local rows.
         */
        @Override
        protected void onPostExecute(final Boolean success) {
            if (isAdded()) {
                if (success) {
                    getDocuments();
                } else {
                    // Code 60116 shows a fixed message and then the server's message; 60101 and
                    // 60102 go to login and clear the sid; other codes show the message.
                    switch (errorCode) {
                        case 60116:
                            Toast.makeText(mContext, mContext.getText(R.string.sign_dialog_message_incorrect), Toast.LENGTH_SHORT).show();
                            Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();

                            break;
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
                swipyRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Downloads the client's employee card data in three requests and stores each part in its own
     * table.
     */
    class DownloadWorkersTask extends AsyncTask<String, Void, Boolean> {

        GetCardWorkOut mGetCardWorkOut;
        String errorMessage = "";
        int errorCode = 0;
        private final Context mContext;

        DownloadWorkersTask(Context context) {
            mContext = context;
        }

        /**
         * The three requests run in order and the first failure stops the rest; parts stored
         * before it stay saved.
         */
        @Override
        protected Boolean doInBackground(String... data) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                Client mClient = dbHelper.getCurrentClient();

                // One request body with client id and sid is reused for all three endpoints.
                GetAccountsIn getAccountsIn = new GetAccountsIn();
                getAccountsIn.client_id = mClient.id;
                getAccountsIn.sid = dbHelper.getParam("sid");

                String strInJson = Utils.ObjectToJson(getAccountsIn);

                try {
                    // First request; on success the per-client worker refresh time is set before
                    // saveWorkers stores the rows.
                    HttpPost post = new HttpPost(Utils.getURL() + "GetCardWork");
                    post.setEntity(new StringEntity(strInJson, "UTF-8"));
                    post.setHeader("Accept", "application/json");
                    post.setHeader("Content-type", "application/json");

                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(post);
                    String sResult = Utils.getResponseBody(response);

                    try {
                        Gson gson = new GsonBuilder().create();
                        mGetCardWorkOut = gson.fromJson(sResult, GetCardWorkOut.class);
                        if (mGetCardWorkOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                        if (mGetCardWorkOut.error != null) {
                            errorMessage = mGetCardWorkOut.error.message;
                            errorCode = mGetCardWorkOut.error.code;
                            return false;
                        } else {
                            // Uses the static currentClient for the key but mClient for saving, so
                            // the key follows whichever client the fragment last loaded.
                            dbHelper.setParam(String.format("zpWorkerUpdateTime%1$s", currentClient.id), Utils.todayWithSeconds());
                            dbHelper.saveWorkers(mGetCardWorkOut.result, mClient.id);
                        }
                    } catch (Exception e) {
                        errorMessage = e.getMessage();
                        return false;
                    }

                } catch (UnsupportedEncodingException e) {
                    errorMessage = e.getMessage();
                    return false;
                }

                // Second request, with the same body, stored through saveWorkersUpi.
                try {
                    HttpPost post = new HttpPost(Utils.getURL() + "GetCardWorkUpi");
                    post.setEntity(new StringEntity(strInJson, "UTF-8"));
                    post.setHeader("Accept", "application/json");
                    post.setHeader("Content-type", "application/json");

                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(post);
                    String sResult = Utils.getResponseBody(response);

                    try {
                        Gson gson = new GsonBuilder().create();
                        mGetCardWorkOut = gson.fromJson(sResult, GetCardWorkOut.class);
                        if (mGetCardWorkOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                        if (mGetCardWorkOut.error != null) {
                            errorMessage = mGetCardWorkOut.error.message;
                            errorCode = mGetCardWorkOut.error.code;
                            return false;
                        } else {
                            dbHelper.setParam(String.format("zpWorkerUpdateTime%1$s", currentClient.id), Utils.todayWithSeconds());
                            dbHelper.saveWorkersUpi(mGetCardWorkOut.result, mClient.id);
                        }
                    } catch (Exception e) {
                        errorMessage = e.getMessage();
                        return false;
                    }

                } catch (UnsupportedEncodingException e) {
                    errorMessage = e.getMessage();
                    return false;
                }

                // Third request, stored through saveWorkersHumo; each success moves the refresh
                // time forward again.
                try {
                    HttpPost post = new HttpPost(Utils.getURL() + "GetCardWorkHumo");
                    post.setEntity(new StringEntity(strInJson, "UTF-8"));
                    post.setHeader("Accept", "application/json");
                    post.setHeader("Content-type", "application/json");

                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(post);
                    String sResult = Utils.getResponseBody(response);

                    try {
                        Gson gson = new GsonBuilder().create();
                        mGetCardWorkOut = gson.fromJson(sResult, GetCardWorkOut.class);
                        if (mGetCardWorkOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                        if (mGetCardWorkOut.error != null) {
                            errorMessage = mGetCardWorkOut.error.message;
                            errorCode = mGetCardWorkOut.error.code;
                            return false;
                        } else {
                            // When the first request fails the time is not set, so the check in
                            // onCreateView downloads again on the next view creation.
                            dbHelper.setParam(String.format("zpWorkerUpdateTime%1$s", currentClient.id), Utils.todayWithSeconds());
                            dbHelper.saveWorkersHumo(mGetCardWorkOut.result, mClient.id);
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
    }

    /**
     * Asks the server to delete one salary list by file name; the result is not shown to the user.
     */
    class DeleteZpPaymentTask extends AsyncTask<String, Void, Boolean> {

        private final Context mContext;
        String fileName;
        String errorMessage = "";
        int errorCode = 0;


        /**
         * Only the file name is kept from the row, since the row itself is deleted locally right
         * after the task starts.
         */
        DeleteZpPaymentTask(Context context, CardZpCompact payment) {
            mContext = context;
            fileName = payment.file_name;
        }

        @Override
        protected Boolean doInBackground(String... data) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                Client mClient = dbHelper.getCurrentClient();
                // The request reuses the salary save shape with a single employee entry that
                // carries only the file name.
                SaveZpPaymentIn saveZpPaymentIn = new SaveZpPaymentIn();
                saveZpPaymentIn.client_id = mClient.id;
                saveZpPaymentIn.sid = dbHelper.getParam("sid");

                CardEmployee cardEmployee = new CardEmployee();
                cardEmployee.file_name = fileName;
                saveZpPaymentIn.payment.document.add(cardEmployee);

                String strInJson = Utils.ObjectToJson(saveZpPaymentIn);

                try {
                    HttpPost post = new HttpPost(Utils.getURL() + "DeleteZpPayment");
                    post.setEntity(new StringEntity(strInJson, "UTF-8"));
                    post.setHeader("Accept", "application/json");
                    post.setHeader("Content-type", "application/json");

                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(post);
                    // The reply body is read but not checked, so a server-side error still ends in
                    // true.
                    Utils.getResponseBody(response);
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
    }
}
