/*
 * Shows one card's transaction history from the local database and fills it in from the server,
 * one day at a time, in the background. onCreateView loads the stored rows for the card_id
 * argument, works out a starting day from the card's expiry and starts GetCardHistoryTask. The
 * task fetches each day not yet stored, page by page, and saves every page through the shared
 * DBHelper. After each page it calls publishProgress, so updateList re-reads the database on the
 * UI thread while later days are still loading.
 */
package uz.lexa.ipak.screens;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.CardHistoryItem;
import uz.lexa.ipak.model.CardItem;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.GetCardHistoryIn;
import uz.lexa.ipak.model.GetCardHistoryOut;

public class CorpCardHistoryFragment extends Fragment {
    /**
     * Static, so every instance of this fragment shares it. updateList reassigns it, and the item
     * click listener reads this field, so a click indexes into the list loaded last.
     */
    private static ArrayList<CardHistoryItem> items;
    /**
     * Static and reassigned in onCreateView; GetCardHistoryTask also reads it from its background
     * thread.
     */
    private static DBHelper dbHelper;
    private static Client currentClient = new Client();
    private SwipyRefreshLayout swipyRefreshLayout;
    private String bCardId;
    private CardHistoryAdapter documentsAdapter;
    private View mProgressView;
    private Context context;

    /**
     * Installs an empty Bundle so that getArguments() is non-null in onCreateView. If setArguments
     * is later called with a Bundle holding card_id, that Bundle takes its place.
     */
    public CorpCardHistoryFragment() {
        Bundle args = new Bundle();
        setArguments(args);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides any open soft keyboard and asks the window to keep it hidden while this screen is
        // shown.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        dbHelper = new DBHelper(context);
        currentClient = dbHelper.getCurrentClient();
        // A missing client starts navigation to login, but the method still goes on and builds the
        // view.
        if (currentClient == null) {
            ((BaseNavActivity) context).goToLogin();
        }

        // card_id is read with getSerializable and cast to String. When it is absent, bCardId is
        // null and the block below starts no fetch.
        bCardId = (String) getArguments().getSerializable("card_id");
        items = new ArrayList<>();
        items = dbHelper.getCardTrans(bCardId);

        View view = inflater.inflate(R.layout.content_cards_history, container, false);
        swipyRefreshLayout = view.findViewById(R.id.swipyrefreshlayout);
        ListView lvDocuments = view.findViewById(R.id.lvDocuments);
        documentsAdapter = new CardHistoryAdapter(getActivity(), items);
        lvDocuments.setAdapter(documentsAdapter);
        lvDocuments.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CardHistoryItem item = items.get(position);
                if (item != null) {
                    ((BaseNavActivity) context).goToCardHistoryDetails(item);
                }
            }
        });
        TextView tvNoDocuments = view.findViewById(R.id.tvNoDocuments);
        // tvNoDocuments is shown in place of the list while the adapter has no rows.
        lvDocuments.setEmptyView(tvNoDocuments);
        mProgressView = view.findViewById(R.id.progress);

        if (bCardId != null) {
            String startDate;
            // The card must already be stored locally; if getCorpCard finds nothing, no history is
            // fetched at all.
            CardItem cardItem = dbHelper.getCorpCard(bCardId);
            if (cardItem != null) {
                // The expiry is parsed as month/year and moved one month on, so the test is
                // against the month after the stated expiry month. An expired card starts from
                // that date; any other card starts from today.
                Date expiry = Utils.stringToDate(cardItem.expiry, "MM/yy");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(expiry);
                calendar.add(Calendar.MONTH, 1);
                expiry = calendar.getTime();
                Date today = new Date();
                if (expiry.before(today)) {
                    startDate = Utils.dateToString(expiry, "dd.MM.yyyy", Utils.getPref(context, "lang"));
                } else {
                    startDate = Utils.today();
                }
                // The task treats this date as the first day it fetches and walks on from it.
                getDocuments(bCardId, startDate);
            }
        }

        // Locks the navigation drawer while the history is shown; CorpCardsFragment enables it
        // again in its onCreateView.
        if (getActivity() != null) {
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        }
        return view;
    }

    /**
     * Sets the visibility at once so the view exists for the fade, then animates alpha over the
     * platform's short animation time. The end listener sets the same visibility again once the
     * fade finishes.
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

    private void getDocuments(String cardId, String endDate) {
        showProgress(true);
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of queueing
        // behind them on the default serial executor.
        new GetCardHistoryTask(context, cardId, endDate).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Re-reads the card's transactions from the database; it runs after each saved page and once
     * more when the task succeeds. A missing client triggers both goToLogin and
     * clientIsNullReaction.
     */
    private void updateList() {
        currentClient = dbHelper.getCurrentClient();
        if (currentClient == null) {
            ((BaseNavActivity) context).goToLogin();
        }

        items.clear();

        // The cleared list is replaced by a fresh one from getCardTrans only when a client exists.
        if (currentClient != null) {
            items = dbHelper.getCardTrans(bCardId);
            documentsAdapter.refresh(items);
        } else {
            ((BaseNavActivity) context).clientIsNullReaction();
        }
    }

    /**
     * Sets the screen title each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity) context).setTitle("Минивыписка");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    /**
     * Fetches history one day at a time, starting at mEndDate. It continues for as long as
     * Utils.daysBetweenDates reports at most 100 days between the current day and mEndDate.
     * doInBackground sets errorMessage and errorCode, and onPostExecute reads them.
     */
    class GetCardHistoryTask extends AsyncTask<Void, Void, Boolean> {
        final String mCardId;
        final String mEndDate;
        String errorMessage = "";
        int errorCode = 0;
        /**
         * This is the day being fetched; it starts at mEndDate and changes once per outer pass.
         */
        String mCurrentDate;
        /**
         * These hold the paging state for the current day and are reset for each day that needs
         * fetching.
         */
        int pageNumber;
        int totalPages;

        private final Context mContext;

        GetCardHistoryTask(Context context, String cardId, String endDate) {
            mContext = context;
            mCardId = cardId;
            mEndDate = endDate;
            mCurrentDate = endDate;
        }

        @Override
        protected void onPreExecute() {
            // Turns on the pull indicator for the whole walk; onPostExecute turns it off only if
            // the fragment is still added.
            if (swipyRefreshLayout != null) {
                swipyRefreshLayout.setRefreshing(true);
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            // Runs on the UI thread after each publishProgress, so rows for saved days appear
            // before the walk ends.
            updateList();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                // If there is no client, client.id throws inside the loop, and the outer catch
                // turns that into a false result.
                Client client = dbHelper.getCurrentClient();
                while (Utils.daysBetweenDates(mCurrentDate, mEndDate) <= 100) {
                    // Days already stored locally are skipped without any request.
                    if (!dbHelper.hasCardTransHistory(mCardId, mCurrentDate)) {
                        // totalPages starts at 1 so that at least one page is requested; the first
                        // response sets the real count. For example, total_pages 3 leads to
                        // requests for pages 0, 1 and 2.
                        pageNumber = 0;
                        totalPages = 1;
                        while (pageNumber < totalPages) {
                            GetCardHistoryIn in = new GetCardHistoryIn();
                            in.client_id = client.id;
                            in.sid = dbHelper.getParam("sid");
                            in.card_id = mCardId;
                            // start_date and end_date are the same, so each request covers a
                            // single day.
                            in.start_date = mCurrentDate;
                            in.end_date = mCurrentDate;
                            in.page_number = pageNumber;
                            String json = Utils.ObjectToJson(in);
                            try {
                                HttpPost httppost = new HttpPost(Utils.getURL() + "GetCardHistory");
                                httppost.setEntity(new StringEntity(json, "UTF-8"));
                                httppost.setHeader("Accept", "application/json");
                                httppost.setHeader("Content-type", "application/json");
                                HttpResponse responseBody = new DefaultHttpClient().execute(httppost);
                                String res = Utils.getResponseBody(responseBody);
                                // pageNumber advances before the body is parsed, and any parse
                                // failure ends the whole walk with false.
                                pageNumber++;

                                try {
                                    GsonBuilder builder = new GsonBuilder();
                                    Gson gson = builder.create();
                                    GetCardHistoryOut out = gson.fromJson(res, GetCardHistoryOut.class);
                                    if (out != null) {
                                        if (out.error != null) {
                                            errorMessage = out.error.message;
                                            errorCode = out.error.code;
                                            return false;
                                        } else {
                                            // Each page is saved with the day and the response's
                                            // fin value before the next page is requested.
                                            totalPages = out.result.total_pages;
                                            dbHelper.saveCardTrans(out.result.content, mCardId, mCurrentDate, out.result.fin);
                                            dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                            publishProgress();
                                        }
                                    } else {
                                        errorMessage = "Ошибка. Пустой ответ.";
                                        return false;
                                    }
                                } catch (Exception ex) {
                                    // Any exception while parsing or saving stops the whole walk,
                                    // not just this day.
                                    totalPages = 0;
                                    errorMessage = ex.getMessage();
                                    return false;
                                }
                            } catch (UnsupportedEncodingException ex) {
                                errorMessage = ex.getMessage();
                                return false;
                            }
                        }
                    }
                    // Moves to the next day with an offset of -1. This runs whether the day was
                    // fetched or skipped, so the outer loop ends only through the day limit or an
                    // error.
                    mCurrentDate = Utils.getNextDay(mCurrentDate, -1);
                }
            } catch (Exception ex) {
                errorMessage = ex.getMessage();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // isAdded keeps the views from being touched after the fragment has left its activity.
            // In that case the result is dropped and the pull indicator is not reset.
            if (isAdded()) {
                showProgress(false);
                if (success) {
                    updateList();
                } else {
                    // errorMessage is not shown on this screen. Only error codes 60101 and 60102
                    // act, by going to login and clearing the stored sid.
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
}
