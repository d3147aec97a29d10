/*
 * Shows the current client's payment documents for a date range from the local database, syncs
 * them with a JSON-over-HTTP server, and signs, sends or deletes the documents the user checks.
 * onCreateView loads the client and the static filter dates, then fills the adapter from DBHelper.
 * Each background task (AsyncTask) posts to the server, writes the answer to DBHelper and ends in
 * updateList, which reads the database again and filters in memory. The static dbHelper,
 * currentClient, documents and filter are shared by every instance and outlive a recreated view.
 * Side flows run alongside: a once-a-day question survey, a payment-request prompt and a
 * certificate expiry reminder.
 */
package uz.lexa.ipak.screens;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.CardEmployee;
import uz.lexa.ipak.model.CardZpCompact;
import uz.lexa.ipak.model.Certificate;
import uz.lexa.ipak.model.CheckPaymentsIn2;
import uz.lexa.ipak.model.CheckPaymentsOut;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.DeleteWaitingDocIn;
import uz.lexa.ipak.model.Document;
import uz.lexa.ipak.model.Filter;
import uz.lexa.ipak.model.GetAccountsIn;
import uz.lexa.ipak.model.GetAccountsOut;
import uz.lexa.ipak.model.GetCertificateIn;
import uz.lexa.ipak.model.GetDocumentsIn;
import uz.lexa.ipak.model.GetDocumentsOut;
import uz.lexa.ipak.model.GetPayReqsOut;
import uz.lexa.ipak.model.GetSignOut;
import uz.lexa.ipak.model.HandlePayReqIn;
import uz.lexa.ipak.model.PayReqItem;
import uz.lexa.ipak.model.Payment;
import uz.lexa.ipak.model.SavePatternOut;
import uz.lexa.ipak.model.SavePaymentIn;
import uz.lexa.ipak.model.SavePaymentOut;
import uz.lexa.ipak.model.SaveZpPaymentIn;
import uz.lexa.ipak.model.Sign;
import uz.lexa.ipak.model.TypeDoc;
import uz.lexa.ipak.model.qa.Answer;
import uz.lexa.ipak.model.qa.GetQuestionsIn;
import uz.lexa.ipak.model.qa.GetQuestionsOut;
import uz.lexa.ipak.model.qa.Question;
import uz.lexa.ipak.model.qa.SetAnswerIn;
import uz.lexa.ipak.model.qa.SetAnswerOut;

/**
 * List screen for documents. The swipe layout calls onRefresh, and the hosting activity calls
 * updateDocumentsList and updateMenu through DocumentsInterface. Navigation always goes through
 * the activity cast to BaseNavActivity, so the fragment must be attached to such an activity.
 */
public class DocumentsFragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener, DocumentsInterface {
    /**
     * Static, so every instance and every background task uses the helper built by the most recent
     * onCreateView.
     */
    private static DBHelper dbHelper;
    /**
     * Read again from the database in onCreateView, updateList, updateTime and
     * onCreateOptionsMenu, so its fields such as k2_count and oper_day reflect the last read.
     */
    private static Client currentClient = new Client();
    /**
     * The list the adapter currently shows, after filtering. updateList replaces the reference,
     * and the item click handler reads the field at click time, so positions index the same list
     * the adapter was last refreshed with.
     */
    private static ArrayList<Document> documents;
    private DocumentsAdapter documentsAdapter;
    private TextView tvLastDocumentsUpdate;
    /**
     * Static, so the chosen dates and the account, direction, state and counterparty filters
     * survive when the fragment is recreated; updateDocumentsList swaps it whole.
     */
    private static Filter filter = new Filter();
    private Context context;
    private View mProgressView;
    private SwipyRefreshLayout swipyRefreshLayout;
    private FloatingActionButton floatingActionButton;
    private SendDocumentsTask mSendDocumentsTask = null;
    /**
     * Survey questions from the last successful GetQuestionsTask; stays null when none were
     * received, which keeps showQuestions from showing anything.
     */
    private ArrayList<Question> questions;
    /**
     * Index of the next question to show; it only moves forward when SetAnswerTask reports
     * success.
     */
    private int questionIterator = 0;
    ArrayList<TypeDoc> doc_types;

    /**
     * Gives the fragment an empty argument bundle up front, so callers can put beginDate and
     * endDate into getArguments() before it is shown and onCreateView never meets a null bundle
     * from this constructor.
     */
    public DocumentsFragment() {
        setArguments(new Bundle());
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (getActivity() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null && getView() != null) {
                inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();

        dbHelper = new DBHelper(context);
        if ((currentClient = dbHelper.getCurrentClient()) == null) {
            ((BaseNavActivity) context).goToLogin();
            return null;
        }
        documents = new ArrayList<>();

        String beginDate = null;
        String endDate = null;
        // Dates passed by the caller arrive as serializable strings. The bundle is cleared after
        // reading, so they apply to this creation only, and later recreations keep whatever the
        // static filter already holds.
        Bundle bundle = getArguments();
        if (bundle != null) {
            beginDate = (String) bundle.getSerializable("beginDate");
            endDate = (String) bundle.getSerializable("endDate");
            bundle.clear();
        }

        if (beginDate != null) {
            filter.beginDate = beginDate;
        } else {
            // Only fills a missing start date: it takes the earlier of today and the client's
            // oper_day. For example, if today is the 10th and oper_day is the 9th, the range
            // starts on the 9th, so the operating day is always inside the range.
            if (filter.beginDate.isEmpty()) {
                try {
                    filter.beginDate = Utils.getSmallestDate(Utils.today(), currentClient.oper_day);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        if (endDate != null)
            filter.endDate = endDate;
        else {
            // A missing end date becomes the later of today and oper_day, moved three days on by
            // getNextDay. With today the 10th and oper_day the 9th, the range ends on the 13th, so
            // documents dated a few days ahead still fall inside it.
            if (filter.endDate.isEmpty()) {
                try {
                    filter.endDate = Utils.getNextDay(Utils.getBiggestDate(Utils.today(), currentClient.oper_day), 3);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        // Shows what is already cached before any network call. The last argument is
        // Utils.dayIsArh for the end date, the same flag the later reloads pass.
        documents = dbHelper.getDocuments(
                currentClient.id,
                filter.beginDate,
                filter.endDate,
                Utils.dayIsArh(context, filter.endDate));

        final View rv = inflater.inflate(R.layout.content_documents, container, false);

        swipyRefreshLayout = (SwipyRefreshLayout) rv.findViewById(R.id.swipyrefreshlayout);
        swipyRefreshLayout.setOnRefreshListener(this);
        ListView lvDocuments = (ListView) rv.findViewById(R.id.lvDocuments);
        documentsAdapter = new DocumentsAdapter(getActivity(), documents);

        lvDocuments.setAdapter(documentsAdapter);
        // назначаем слушатель выбора документа
        lvDocuments.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Document document = documents.get(position);
                if (document != null && document.state == 51 && document.uniq.startsWith("mobzp_")) {
                    ((BaseNavActivity) context).goToDocuments(document);
                } else {
                    ((BaseNavActivity) context).goToDocumentDetails(document);
                }
            }
        });

        lvDocuments.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                    floatingActionButton.animate().cancel();
                    floatingActionButton.animate().translationYBy(0).alpha(0f);
                } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    floatingActionButton.animate().cancel();
                    floatingActionButton.animate().translationYBy(0).alpha(0f);
                } else {
                    floatingActionButton.animate().cancel();
                    floatingActionButton.animate().translationY(0).alpha(1f);
                }
            }
        });

        tvLastDocumentsUpdate = (TextView) rv.findViewById(R.id.tvLastDocumentsUpdate);

        TextView tvNoDocuments = (TextView) rv.findViewById(R.id.tvNoDocuments);
        // When the adapter is empty, the list shows tvNoDocuments in its place.
        lvDocuments.setEmptyView(tvNoDocuments);

        mProgressView = rv.findViewById(R.id.progress);

        // выводим кнопку для добавления документов
        floatingActionButton = (FloatingActionButton) rv.findViewById(R.id.floating_action_button);
        // Document types read from the database when the view is built; the rest of this class
        // does not use them again.
        doc_types = dbHelper.getTypeDocs();

        floatingActionButton = (FloatingActionButton) rv.findViewById(R.id.floating_action_button);
        // назначаем слушатель на кнопку
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentClient.k2_count > 0) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialog);

                    alertDialog.setMessage("У Вас имеется задолженность по картотеке!\nОтправленные документы будут забракованны.");
                    alertDialog.setPositiveButton(getText(R.string.bt_continue), (dialog, which) -> ((BaseNavActivity) context).goToDocumentNew(null));
                    alertDialog.setNegativeButton(getText(R.string.cancel), (dialog, which) -> dialog.cancel());
                    alertDialog.show();
                } else {
                    ((BaseNavActivity) context).goToDocumentNew(null);
                }

            }
        });

        // Decides whether the button is visible at all, based on access rights and payment
        // accounts.
        addButtonSet();

        // Re-enables the navigation drawer, which other screens may have locked.
        if (getActivity() != null) {
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(true);
        }


        // Certificate reissue
        Handler handler = new Handler();
        // Checks the stored certificate two seconds after the view is built, so the reminder does
        // not pop up while the list is still appearing. The certificate and the last alert date
        // are both keyed by the saved login.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (getView() == null) return; // the list was left before the check ran
                Certificate certificate = dbHelper.getCertificate(dbHelper.getParam("login"));
                if (certificate != null) {
                    // cert_to is stored in seconds; it is turned into a date string so it can be
                    // both counted against today and shown in the message.
                    String certTo = Utils.secondsToDate(certificate.cert_to);
                    int days = 0;
                    try {
                        days = Utils.daysBetweenDates(Utils.today(), certTo);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Acts only when fewer than 28 days remain before the certificate ends. A
                    // ParseException leaves days at 0, which also passes this check.
                    if (days < 28) {
                        String cert_alert_date = dbHelper.getParam(String.format("%1$s_cert_alert", dbHelper.getParam("login")));
                        // With no alert recorded for this login, a date far in the past stands in,
                        // so the seven-day gap below is met and the first reminder is shown.
                        if (cert_alert_date.length() == 0) {
                            cert_alert_date = "01.01.1971";
                        }
                        days = 0;
                        try {
                            days = Utils.daysBetweenDates(cert_alert_date, Utils.today());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Shows the reminder at most once every seven days. The date is saved
                        // before the dialog appears, so leaving the dialog unanswered still counts
                        // as a reminder. For example, a last alert on the 1st blocks it until the
                        // 8th.
                        if (days >= 7) {
                            dbHelper.setParam(String.format("%1$s_cert_alert", dbHelper.getParam("login")), Utils.today());

                            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
                            // Only the last six characters of the certificate number are shown
                            // after "***", so num must be at least six characters long. Yes starts
                            // a reissue through certDialogClickListener; No only closes the
                            // dialog.
                            String message = String.format(getString(R.string.cert_reissue_msg1), "***" + certificate.num.substring(certificate.num.length() - 6), certTo);
                            builder.setTitle(R.string.attention)
                                    .setMessage(message)
                                    .setPositiveButton(getString(R.string.yes), certDialogClickListener)
                                    .setNegativeButton(getString(R.string.no), certDialogClickListener)
                                    .show();
                        }

                    }
                }
            }
        }, 2000);

        // Fetches the survey at most once per calendar day. The day is saved right after the task
        // starts, so a failed fetch is not retried until the next day.
        if (!Utils.getPref(context, "questionDate").equalsIgnoreCase(Utils.today())) {
            getQuestions();
            Utils.savePref(context, "questionDate", Utils.today());
        }

        // Payment requests are fetched only for clients with access "215"/"2"; the dialog appears
        // only if the database then holds any.
        if (dbHelper.hasAccess(currentClient.id, "215", "2")) {
            getPayReqs();
        }

        // A local broadcast with this action triggers a document reload. The receiver is removed
        // in onDestroyView, so registration and removal are paired per view.
        LocalBroadcastManager.getInstance(context).registerReceiver(
                notif1Receiver,
                new IntentFilter("notif1Receiver")
        );

        return rv;
    }

    private void showQuestions() {
        // Shows the question at questionIterator, if any remain. SetAnswerTask moves the index on
        // and calls this again after each accepted answer, so the questions come one after
        // another.
        if (questions != null && questionIterator < questions.size()) {
            Question question = questions.get(questionIterator);
            showQuestionDialog(question);
        }
    }

    private void showQuestionDialog(Question question) {
        // One Answer object is shared by the Answer and No answer buttons; whichever is pressed
        // fills it in and sends it.
        Answer answer = new Answer();

        LayoutInflater inflater = LayoutInflater.from(context);
        View subView = inflater.inflate(R.layout.dialog_questions, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final AlertDialog dialog = builder.create();
        // A transparent window background lets the dialog_questions layout draw its own shape.
        // Touching outside does not close it, so the user has to pick one of the three buttons.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(subView);

        TextView tvQuestion = subView.findViewById(R.id.tvQuestion);
        RatingBar ratingBar = subView.findViewById(R.id.ratingBar);
        EditText tvText = subView.findViewById(R.id.tvText);

        String lang = Utils.getPref(context, "lang");
        // Picks the question text for the saved language: "ru" and "en" get their own texts, and
        // every other value, including an empty one, gets text_uz.
        if (lang.equalsIgnoreCase("ru"))
            tvQuestion.setText(question.text_ru);
        else if (lang.equalsIgnoreCase("en"))
            tvQuestion.setText(question.text_en);
        else
            tvQuestion.setText(question.text_uz);

        subView.findViewById(R.id.btAnswer).setOnClickListener(v -> {
            // An answer needs a rating above zero; otherwise a toast asks for one and the dialog
            // stays open. An accepted answer is sent with state 1 and the typed text.
            if (ratingBar.getRating() <= 0) {
                Toast.makeText(context, getString(R.string.qa_give_rate), Toast.LENGTH_SHORT).show();
            } else {
                answer.qid = question.id;
                answer.state = 1;
                answer.rate = ratingBar.getRating();
                answer.text = tvText.getText().toString();

                sendAnswer(answer);
                dialog.dismiss();
            }
        });

        // Later closes the dialog without sending anything and without moving questionIterator, so
        // no further questions appear in this session.
        subView.findViewById(R.id.btLater).setOnClickListener(v -> {
            dialog.dismiss();
        });

        subView.findViewById(R.id.btNoAnswer).setOnClickListener(v -> {
            // Declining still reports to the server, with state 0 and whatever rating and text
            // were entered.
            answer.qid = question.id;
            answer.state = 0;
            answer.rate = ratingBar.getRating();
            answer.text = tvText.getText().toString();

            sendAnswer(answer);
            dialog.dismiss();
        });

        dialog.show();
    }

    private void showPayReqsDialog(ArrayList<PayReqItem> payReqItems) {
        // Shows a summary of pending payment requests with one action button, which accepts all of
        // them at once.
        LayoutInflater inflater = LayoutInflater.from(context);
        View subView = inflater.inflate(R.layout.dialog_payreqs, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(subView);

        // Adds up the amounts in a long and collects the ids that are sent on confirmation. For
        // example, items of 1000 and 2500 show a count of 2 and a total of 3500, formatted by
        // Utils.correctSumma with spaces.
        long summa = 0;
        ArrayList<Long> ids = new ArrayList<>();
        for (PayReqItem pri : payReqItems) {
            summa += pri.summa;
            ids.add(pri.id);
        }

        TextView tvCount = subView.findViewById(R.id.tvCount);
        TextView tvSumma = subView.findViewById(R.id.tvSumma);

        tvCount.setText(String.format(new Locale("ru"), "%s: %d", getResources().getString(R.string.count), payReqItems.size()));
        tvSumma.setText(String.format(new Locale("ru"), "%s: %s сум", getResources().getString(R.string.amount), Utils.correctSumma(" ", String.valueOf(summa), true)));

        subView.findViewById(R.id.btAnswer).setOnClickListener(v -> {
            // Sends every listed id to the server and records "clientId:today:count" under
            // handlePayReqs, for example "12:<today>:2" for two requests.
            handlePayReqs(ids);
            dbHelper.setParam("handlePayReqs", String.format(new Locale("ru"), "%d:%s:%s", currentClient.id, Utils.today(), payReqItems.size()));
            dialog.dismiss();
        });

        dialog.show();
    }

    private void addButtonSet() {
        // The add button stays hidden unless the client has access "201"/"1" and at least one
        // payment account; otherwise it is shown. A null button is left alone.
        if (floatingActionButton != null) {
            if (!dbHelper.hasAccess(currentClient.id, "201", "1")) {
                floatingActionButton.setVisibility(View.GONE);
            } else if (currentClient != null) {
                if (dbHelper.getPaymentAccounts(currentClient.id).size() == 0) {
                    floatingActionButton.setVisibility(View.GONE);
                } else {
                    floatingActionButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void showProgress(final boolean show) {
        // The view is made visible or hidden at once, and the same visibility is set again when
        // the alpha animation ends, so the final state does not depend on the animation finishing.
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

    private void getQuestions() {
        // Runs on the shared thread pool, so it does not wait behind other AsyncTasks on the
        // serial executor.
        GetQuestionsTask questionsTask = new GetQuestionsTask(context);
        questionsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Posts only the session id (sid) to GetQuestions. Any failure, whether no network, an empty
     * reply, a server error or a parse exception, returns false without a message.
     */
    class GetQuestionsTask extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        GetQuestionsOut getQuestionsOut;

        GetQuestionsTask(Context context){
            mContext = context;
        }
        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext))
                    return false;

                GetQuestionsIn getQuestionsIn = new GetQuestionsIn();
                getQuestionsIn.sid = dbHelper.getParam("sid");
                String jsonParams = Utils.ObjectToJson(getQuestionsIn);

                try {
                    HttpPost httpPost = new HttpPost( Utils.getURL() + "GetQuestions");
                    StringEntity stringEntity = new StringEntity(jsonParams, HTTP.UTF_8);
                    httpPost.setEntity(stringEntity);
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");

                    HttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(httpPost);

                    String body = Utils.getResponseBody(response);

                    try {
                        Gson gson = new GsonBuilder().create();
                        getQuestionsOut = gson.fromJson(body, GetQuestionsOut.class);

                        if (getQuestionsOut == null) {
                            return false;
                        }

                        if (getQuestionsOut.error != null) {
                            return false;
                        }

                    } catch (Exception e) {
                        return false;
                    }

                } catch (UnsupportedEncodingException e) {
                    return false;
                }


            } catch (Exception e) {
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {

            // Skips the UI work if the fragment has been detached by the time the reply arrives.
            // The question list is replaced only by a successful, non-empty result.
            if (isAdded()) {
                if (success && getQuestionsOut.result.size() > 0) {
                    questions = getQuestionsOut.result;
                }

                showQuestions();
            }
        }
    }

    /**
     * Sends one answer on the thread pool; the next question is shown only after the server
     * accepts this one.
     */
    private void sendAnswer(Answer answer) {
        SetAnswerTask setAnswerTask = new SetAnswerTask(context, answer);
        setAnswerTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    class SetAnswerTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Posts the session id and the answer to SetAnswer. Success advances questionIterator and
         * shows the next question; a failure ends the series for now.
         */
        private final Context mContext;
        final Answer mAnswer;
        SetAnswerOut setAnswerOut;

        SetAnswerTask(Context context, Answer answer){
            mContext = context;
            mAnswer = answer;
        }
        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext))
                    return false;

                SetAnswerIn setAnswerIn = new SetAnswerIn();
                setAnswerIn.sid = dbHelper.getParam("sid");
                setAnswerIn.answer = mAnswer;
                String jsonParams = Utils.ObjectToJson(setAnswerIn);

                try {
                    HttpPost httpPost = new HttpPost( Utils.getURL() + "SetAnswer");
                    StringEntity stringEntity = new StringEntity(jsonParams, HTTP.UTF_8);
                    httpPost.setEntity(stringEntity);
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");

                    HttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(httpPost);

                    String body = Utils.getResponseBody(response);

                    try {
                        Gson gson = new GsonBuilder().create();
                        setAnswerOut = gson.fromJson(body, SetAnswerOut.class);

                        if (setAnswerOut == null) {
                            return false;
                        }

                        if (setAnswerOut.error != null) {
                            return false;
                        }

                    } catch (Exception e) {
                        return false;
                    }

                } catch (UnsupportedEncodingException e) {
                    return false;
                }


            } catch (Exception e) {
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {

            if (isAdded() && success) {
                questionIterator++;
                showQuestions();
            }
        }
    }

    private void handlePayReqs(ArrayList<Long> ids) {
        // Accepts the given payment requests on the server in the background; the screen is not
        // updated from its result.
        HandlePayReqsTask reqsTask = new HandlePayReqsTask(context, ids);
        reqsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Posts the client id, sid and a copy of the id list to HandlePayReqs. The reply is read as
     * GetPayReqsOut only to check for an error, which is kept in errorMessage and errorCode.
     */
    class HandlePayReqsTask extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        ArrayList<Long> mIds;
        String errorMessage = "";
        int errorCode = 0;

        HandlePayReqsTask(Context context, ArrayList<Long> ids){
            mContext = context;
            mIds = new ArrayList<>(ids);
        }
        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                Client client = dbHelper.getCurrentClient();

                HandlePayReqIn handlePayReqIn = new HandlePayReqIn();
                handlePayReqIn.client_id = client.id;
                handlePayReqIn.sid = dbHelper.getParam("sid");
                handlePayReqIn.ids = mIds;

                String jsonParams = Utils.ObjectToJson(handlePayReqIn);

                try {
                    HttpPost httpPost = new HttpPost( Utils.getURL() + "HandlePayReqs");
                    StringEntity stringEntity = new StringEntity(jsonParams, HTTP.UTF_8);
                    httpPost.setEntity(stringEntity);
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");

                    HttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(httpPost);

                    String body = Utils.getResponseBody(response);

                    try {
                        Gson gson = new GsonBuilder().create();
                        GetPayReqsOut getPayReqsOut = gson.fromJson(body, GetPayReqsOut.class);

                        if (getPayReqsOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                        if (getPayReqsOut.error != null) {
                            errorMessage = getPayReqsOut.error.message;
                            errorCode = getPayReqsOut.error.code;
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


            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }

            return true;
        }
    }

    /**
     * Handles the delete confirmation. On Yes, each checked document in state 56 is removed on the
     * server first, and its local copy is deleted only after the server agrees; any other checked
     * document is deleted locally at once. updateList then shows the local deletions right away,
     * and the server deletions appear when their tasks finish.
     */
    private final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                for (Document d : documentsAdapter.getCheckedDocuments()) {
                    if (d.checked && d.state != 56) dbHelper.deletePayment(d);
                    if (d.checked && d.state == 56) delWaitingDocuments(d);
                }
                updateList();
            }
        }
    };

    /**
     * Handles the certificate reminder: Yes asks the server to reissue the certificate, and any
     * other button does nothing.
     */
    private final DialogInterface.OnClickListener certDialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                ReissueCertTask reissueCertTask = new ReissueCertTask(context);
                reissueCertTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    };

    private void getDocuments() {
        // Starts a full refresh: the per-day document download and the payment status check run in
        // parallel on the thread pool. Both turn the swipe indicator on, and each turns it off
        // when it finishes.
        showProgress(true);
        GetDocumentsTask getDocumentsTask = new GetDocumentsTask(context, filter.beginDate, filter.endDate);
        CheckPaymentsTask checkPaymentsTask = new CheckPaymentsTask(context);

        getDocumentsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        checkPaymentsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Downloads documents day by day, from the end of the range back to its start, saving each day
     * to the database and refreshing the list as it goes. On success it chains
     * GetIbkDocumentsTask.
     */
    class GetDocumentsTask extends AsyncTask<Void, Void, Boolean> {

        private final Context mContext;
        final String mBeginDate;
        String mEndDate, mCurrentDate;
        int mDaysBetweenDates;
        String errorMessage = "";
        int errorCode = 0;

        /**
         * A null end date makes the range a single day, the start date.
         */
        GetDocumentsTask(Context context, String beginDate, String endDate) {
            mContext = context;
            mBeginDate = beginDate;
            mEndDate = beginDate;
            if(endDate != null) mEndDate = endDate;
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

                // No network is reported with code 400, which onPostExecute turns into the
                // no-internet dialog.
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    errorCode = 400;
                    return false;
                }

                mDaysBetweenDates = Utils.daysBetweenDates(mBeginDate, mEndDate);

                mCurrentDate = mEndDate;

                Client client = dbHelper.getCurrentClient();
                // Walks back one day at a time while the current day is not before the start. For
                // a start on the 1st and an end on the 3rd it requests the 3rd, 2nd and 1st; a
                // start after the end runs no loop and returns success.
                while (Utils.daysBetweenDates(mBeginDate, mCurrentDate) >= 0) {

                    // A day is downloaded only when dbHelper.hasHistory returns less than 3 for
                    // it, or when it is the client's oper_day, which is therefore fetched on every
                    // refresh.
                    if (dbHelper.hasHistory(client.id, mCurrentDate) < 3 || client.oper_day.equalsIgnoreCase(mCurrentDate)) {

                        GetDocumentsIn getDocumentsIn = new GetDocumentsIn();
                        getDocumentsIn.client_id = client.id;
                        getDocumentsIn.sid = dbHelper.getParam("sid");
                        getDocumentsIn.date = mCurrentDate;

                        Log.i("TAG", "client id: " + client.id);
                        Log.i("TAG", "date: " + mCurrentDate);

                        String jsonParams = Utils.ObjectToJson(getDocumentsIn);

                        try {
                            HttpPost httpPost = new HttpPost( Utils.getURL() + "GetDocuments");
                            StringEntity stringEntity = new StringEntity(jsonParams, HTTP.UTF_8);
                            httpPost.setEntity(stringEntity);
                            httpPost.setHeader("Accept", "application/json");
                            httpPost.setHeader("Content-type", "application/json");

                            HttpClient httpClient = new DefaultHttpClient();
                            HttpResponse response = httpClient.execute(httpPost);
                            String body = Utils.getResponseBody(response);
                            try {
                                Gson gson = new GsonBuilder().create();
                                GetDocumentsOut getDocumentsOut = gson.fromJson(body, GetDocumentsOut.class);

                                // An empty reply or a server error stops the whole walk, so
                                // earlier days in the range are not requested in this run.
                                if (getDocumentsOut == null) {
                                    errorMessage = "Ошибка. Пустой ответ.";
                                    return false;
                                }

                                if (getDocumentsOut.error != null) {
                                    errorMessage = getDocumentsOut.error.message;
                                    errorCode = getDocumentsOut.error.code;
                                    return false;
                                }

                                // Saves the day with its archive flag, stamps documentsUpdateTime,
                                // which onResume compares against, and lastConnectionTime, then
                                // asks for a list refresh on the UI thread.
                                dbHelper.saveDocuments(getDocumentsOut.result, client.id, mCurrentDate, Utils.dayIsArh(mContext, mCurrentDate));
                                dbHelper.setParam("documentsUpdateTime", Utils.todayWithSeconds());
                                dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                publishProgress();

                            } catch (Exception e) {
                                errorMessage = e.getMessage();
                                return false;
                            }
                        } catch (ConnectException e) {
                            errorCode = 401;
                            return false;
                        } catch (UnsupportedEncodingException e) {
                            errorMessage = e.getMessage();
                            return false;
                        }
                    }
                    // Moves one day back. A date that cannot be parsed throws here or in the loop
                    // check and ends the task through the outer catch with its message.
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
            // Runs only while still attached. On success the list is rebuilt and the separate
            // GetIbkDocs download starts, so it only happens after a complete per-day run. Codes
            // 400/401 show the no-internet dialog; 60101/60102 send the user to login and clear
            // the stored sid.
            if (isAdded()) {
                showProgress(false);
                if (success) {
                    updateList();
                    // Запускаем таск на получение документов от ИБК
                    GetIbkDocumentsTask getIbkDocumentsTask = new GetIbkDocumentsTask(context);
                    getIbkDocumentsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    switch (errorCode) {
                        case 400:
                        case 401:
                            showNoInternetDialog();
                            break;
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

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        getDocuments();
    }

    /**
     * Asks the server for the current status of local payments in states 55 and 56 and writes the
     * answers back to the database.
     */
    class CheckPaymentsTask extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        String errorMessage = "";
        int errorCode = 0;

        CheckPaymentsTask(Context context) {
            mContext = context;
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

                Client client = dbHelper.getCurrentClient();

                // Only payments with a non-empty uniq are checked. If none remain, the task
                // succeeds at once without touching the network.
                ArrayList<Document> docs = dbHelper.getPayments(client.id, 55);
                docs.addAll(dbHelper.getPayments(client.id, 56));

                CheckPaymentsIn2 checkPaymentsIn = new CheckPaymentsIn2();
                checkPaymentsIn.client_id = client.id;
                checkPaymentsIn.sid = dbHelper.getParam("sid");
                for (Document doc : docs) {
                    if (doc.uniq != null && doc.uniq.length() > 0) {
                        checkPaymentsIn.uniqs.add(doc.uniq);
                    }
                }

                if (checkPaymentsIn.uniqs.size() <= 0)
                    return true;

                String jsonParams = Utils.ObjectToJson(checkPaymentsIn);

                try {

                    // Only the connection setup is limited, to 30 seconds; reading the reply uses
                    // the client's default limits.
                    HttpParams httpParameters = new BasicHttpParams();
                    int timeoutConnection = 30000;
                    HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);

                    HttpPost httpPost = new HttpPost( Utils.getURL() + "CheckPayments2");
                    StringEntity stringEntity = new StringEntity(jsonParams, HTTP.UTF_8);
                    httpPost.setEntity(stringEntity);
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");

                    HttpClient httpClient = new DefaultHttpClient(httpParameters);
                    HttpResponse response = httpClient.execute(httpPost);

                    String body = Utils.getResponseBody(response);

                    try {
                        Gson gson = new GsonBuilder().create();
                        CheckPaymentsOut checkPaymentsOut = gson.fromJson(body, CheckPaymentsOut.class);

                        if (checkPaymentsOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                        if (checkPaymentsOut.error != null) {
                            errorMessage = checkPaymentsOut.error.message;
                            errorCode = checkPaymentsOut.error.code;
                            return false;
                        }

                        // Writes the returned statuses into the local payments, then refreshes the
                        // list on the UI thread.
                        dbHelper.updatePayments(checkPaymentsOut.result);
                        publishProgress();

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

            // Success rebuilds the list again. Failures are silent apart from the indicator being
            // switched off.
            if (isAdded()) {
                if (success) {
                    updateList();
                }
                swipyRefreshLayout.setRefreshing(false);
            }

        }
    }

    private void getPayReqs() {
        // Fetches pending payment requests on the thread pool; see GetPayReqsTask for when the
        // dialog appears.
        GetPayReqsTask reqsTask = new GetPayReqsTask(context);
        reqsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Posts the client id and sid, wrapped in GetAccountsIn, to GetPayReqs.
     */
    class GetPayReqsTask extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        String errorMessage = "";
        int errorCode = 0;

        GetPayReqsTask(Context context){
            mContext = context;
        }
        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                Client client = dbHelper.getCurrentClient();

                GetAccountsIn getAccountsIn = new GetAccountsIn();
                getAccountsIn.client_id = client.id;
                getAccountsIn.sid = dbHelper.getParam("sid");
                String jsonParams = Utils.ObjectToJson(getAccountsIn);

                try {
                    HttpPost httpPost = new HttpPost( Utils.getURL() + "GetPayReqs");
                    StringEntity stringEntity = new StringEntity(jsonParams, HTTP.UTF_8);
                    httpPost.setEntity(stringEntity);
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");

                    HttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(httpPost);

                    String body = Utils.getResponseBody(response);

                    try {
                        Gson gson = new GsonBuilder().create();
                        GetPayReqsOut getPayReqsOut = gson.fromJson(body, GetPayReqsOut.class);

                        if (getPayReqsOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                        if (getPayReqsOut.error != null) {
                            errorMessage = getPayReqsOut.error.message;
                            errorCode = getPayReqsOut.error.code;
                            return false;
                        }

                        // Clears the stored requests before saving the new ones, so the table
                        // holds only the latest reply and requests no longer returned disappear.
                        dbHelper.clearPayReqs();
                        dbHelper.savePayReqs(getPayReqsOut.result, client.id);
                        dbHelper.setParam("payReqsUpdateTime", Utils.todayWithSeconds());
                        publishProgress();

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

            // After a successful fetch, reads the requests back from the database through
            // dbHelper.getPayReqs with the current client and true, and shows the dialog only when
            // at least one is returned.
            if (isAdded() && success) {
                ArrayList<PayReqItem> payReqItems = dbHelper.getPayReqs(currentClient, true);
                if (payReqItems.size() > 0) {
                    showPayReqsDialog(payReqItems);
                }
            }
        }
    }

    /**
     * Sends signed payments to the server one at a time, in list order. Each payment is first
     * given a signature according to its sign.method and then saved through SavePayment; for
     * "mobzp_" documents the employee list is signed and saved as well. After all payments, the
     * account list is refreshed. Any early return false stops the remaining payments, and those
     * not yet sent keep their stored state.
     */
    class SendDocumentsTask extends AsyncTask<Void, Void, Boolean> {

        private final Context mContext;
        final ArrayList<Payment> mPayments;
        String errorMessage = "";
        int errorCode = 0;

        SendDocumentsTask(Context context, ArrayList<Payment> payments) {
            mContext = context;
            // Works on its own copy of the list, so changes the caller makes later do not affect
            // this batch.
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
        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                Client client = dbHelper.getCurrentClient();

                Certificate pfx = null;
                // The stored certificate file is looked up once, using the first payment's
                // sert_num, and the same pfx is then used to sign every payment in the batch. An
                // empty batch leaves it null and skips straight to the accounts refresh.
                if (mPayments.size() > 0) {
                    pfx = dbHelper.getPfx(mPayments.get(0).sign.sert_num);
                }

                for (Payment payment : mPayments) {

                    SavePaymentIn savePaymentIn = new SavePaymentIn();
                    savePaymentIn.client_id = client.id;
                    savePaymentIn.sid = dbHelper.getParam("sid");

                    SaveZpPaymentIn saveZpPaymentIn = null;
                    CardZpCompact cardZpCompact = null;
                    // For a uniq starting with "mobzp_", also builds the employee list request.
                    // The CardZpCompact key (client, file_name = uniq, date_oper = the document
                    // date, state "-1") selects the employee rows from the database, and the
                    // payment's sign is copied into the list request.
                    if (payment.document.uniq.startsWith("mobzp_")) {
                        saveZpPaymentIn = new SaveZpPaymentIn();
                        saveZpPaymentIn.client_id = client.id;
                        saveZpPaymentIn.sid = dbHelper.getParam("sid");

                        cardZpCompact = new CardZpCompact();
                        cardZpCompact.client_id = client.id;
                        cardZpCompact.file_name = payment.document.uniq;
                        cardZpCompact.date_oper = payment.document.ddate;
                        cardZpCompact.state = "-1";

                        saveZpPaymentIn.payment.document = dbHelper.getCardEmployeeList(cardZpCompact);

                        saveZpPaymentIn.payment.sign = new Sign(payment.sign);
                    }

                    // Methods 2 and 3 send the whole payment to GetSign and take the signature
                    // from the reply, so the server signs it.
                    if (payment.sign.method == 2 || payment.sign.method == 3) {
                        savePaymentIn.payment = payment;

                        String jsonParams = Utils.ObjectToJson(savePaymentIn);
                        try {
                            HttpPost httpPost = new HttpPost(Utils.getURL() + "GetSign");
                            StringEntity stringEntity = new StringEntity(jsonParams, HTTP.UTF_8);
                            httpPost.setEntity(stringEntity);
                            httpPost.setHeader("Accept", "application/json");
                            httpPost.setHeader("Content-type", "application/json");

                            HttpClient httpClient = new DefaultHttpClient();
                            HttpResponse response = httpClient.execute(httpPost);

                            String body = Utils.getResponseBody(response);

                            try {
                                Gson gson = new GsonBuilder().create();
                                GetSignOut getSignOut = gson.fromJson(body, GetSignOut.class);

                                // A missing reply or a server error marks the document: err gets
                                // the code (666 when nothing was parsed), the message is appended
                                // to err_msg, and state becomes 53. The document is then saved and
                                // shown, and the batch stops.
                                if (getSignOut == null || getSignOut.error != null) {
                                    errorMessage = getSignOut != null ? getSignOut.error.message : "getSignOut is null";
                                    errorCode = getSignOut != null ? getSignOut.error.code : 666;
                                    payment.document.err = String.valueOf(errorCode);
                                    payment.document.err_msg += "\n" + errorMessage;

                                    payment.document.state = 53;
                                    dbHelper.saveDocument(payment.document);
                                    dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                    publishProgress();

                                    return false;
                                }

                                savePaymentIn.payment.sign.signature = getSignOut.signature;

                                // The employee list goes to GetZpSign the same way, and its
                                // signature goes into the list request. An error marks the payment
                                // document itself with state 53.
                                if (saveZpPaymentIn != null) {
                                    // подписание списка сотрудников
                                    String jsonParamsZp = Utils.ObjectToJson(saveZpPaymentIn);
                                    try {
                                        HttpPost httpPostZp = new HttpPost(Utils.getURL() + "GetZpSign");
                                        StringEntity stringEntityZp = new StringEntity(jsonParamsZp, HTTP.UTF_8);
                                        httpPostZp.setEntity(stringEntityZp);
                                        httpPostZp.setHeader("Accept", "application/json");
                                        httpPostZp.setHeader("Content-type", "application/json");

                                        HttpClient httpClientZp = new DefaultHttpClient();
                                        HttpResponse responseZp = httpClientZp.execute(httpPostZp);

                                        String bodyZp = Utils.getResponseBody(responseZp);

                                        try {
                                            GetSignOut getSignOutZp = gson.fromJson(bodyZp, GetSignOut.class);

                                            if (getSignOutZp.error != null) {
                                                errorMessage = getSignOutZp.error.message;
                                                errorCode = getSignOutZp.error.code;
                                                payment.document.err = String.valueOf(errorCode);
                                                payment.document.err_msg += "\n" + errorMessage;

                                                payment.document.state = 53;
                                                dbHelper.saveDocument(payment.document);
                                                dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                                publishProgress();

                                                return false;
                                            }

                                            saveZpPaymentIn.payment.sign.signature = getSignOutZp.signature;

                                        } catch (Exception e) {
                                            errorMessage = e.getMessage();
                                            return false;
                                        }
                                    } catch (UnsupportedEncodingException e) {
                                        errorMessage = e.getMessage();
                                        return false;
                                    }

                                    // конец подписания списка сотрудников для зар/платы
                                }
                            } catch (Exception e) {
                                errorMessage = e.getMessage();
                                return false;
                            }
                        } catch (UnsupportedEncodingException e) {
                            errorMessage = e.getMessage();
                            return false;
                        }

                    } else if (payment.sign.method == 4)
                    {
                        try {
                            // Method 4 signs on the device. The payment is copied first, so the
                            // new sign is set on the copy sent to the server, not on the payment
                            // object itself.
                            savePaymentIn.payment = new Payment(payment);
                        } catch (CloneNotSupportedException e) {
                            errorMessage = e.getMessage();
                            return false;
                        }

                        // The text to sign is a JSON object written by hand with a fixed key
                        // order, and Locale.US keeps the numbers in ASCII digits. amount, state
                        // and dir are written unquoted and everything else quoted. Any change to
                        // keys, order or format changes the text passed to Utils.signText.
                        String text = String.format(Locale.US, "{\"num\":\"%s\",\"uniq\":\"%s\",\"ddate\":\"%s\",\"mfo_dt\":\"%s\"," +
                                        "\"acc_dt\":\"%s\",\"name_dt\":\"%s\",\"inn_dt\":\"%s\",\"mfo_ct\":\"%s\"," +
                                        "\"acc_ct\":\"%s\",\"name_ct\":\"%s\",\"inn_ct\":\"%s\",\"purpose\":\"%s\"," +
                                        "\"purp_code\":\"%s\",\"amount\":%d,\"dtype\":\"%s\",\"state\":%d,\"dir\":%d," +
                                        "\"err\":\"%s\",\"err_msg\":\"%s\"}",
                                payment.document.num, payment.document.uniq, payment.document.ddate, payment.document.mfo_dt,
                                payment.document.acc_dt, payment.document.name_dt, payment.document.inn_dt, payment.document.mfo_ct,
                                payment.document.acc_ct, payment.document.name_ct, payment.document.inn_ct, payment.document.purpose,
                                payment.document.purp_code, payment.document.amount, payment.document.dtype, payment.document.state, payment.document.dir,
                                payment.document.err, payment.document.err_msg);
                        try {
                            // Characters are filtered by Utils.RemoveUnwantedChar before signing,
                            // so the signed text may differ from the field values.
                            text = Utils.RemoveUnwantedChar(DocumentsFragment.this.context, text);
                            try {
                                savePaymentIn.payment.sign = Utils.signText(text, payment.sign, pfx);

                                // подпись списка сотрудников
                                if (saveZpPaymentIn != null) {
                                    // Joins one JSON object per employee, each followed by a
                                    // comma, without brackets. For two employees this gives
                                    // "{...},{...}," including the trailing comma, and that exact
                                    // string is filtered and signed.
                                    String zpText = "";
                                    for (CardEmployee cardEmployee : saveZpPaymentIn.payment.document) {
                                        zpText = String.format(Locale.US,
                                                "%s{\"acc\":\"%s\",\"amount\":%d,\"branch\":\"%s\",\"customer_id\":\"%s\",\"date_oper\":\"%s\",\"employee_id\":\"%s\"," +
                                                        "\"file_name\":\"%s\",\"fio\":\"%s\",\"general_id\":\"%s\",\"general_pay\":\"%s\",\"iid\":\"%s\",\"state\":\"%s\"},",
                                                zpText, cardEmployee.acc, cardEmployee.amount,
                                                cardEmployee.branch, cardEmployee.customer_id, cardEmployee.date_oper,
                                                cardEmployee.employee_id, cardEmployee.file_name, cardEmployee.fio,
                                                cardEmployee.general_id, cardEmployee.general_pay, cardEmployee.iid, cardEmployee.state);

                                    }
                                    zpText = Utils.RemoveUnwantedChar(DocumentsFragment.this.context, zpText);
                                    saveZpPaymentIn.payment.sign = Utils.signText(zpText, payment.sign, pfx);
                                }
                                // конец подписания списка сотрудников
                            } catch (Exception e) {
                                // A signing failure marks the document with err "1" and state 53
                                // and stops the batch. A message containing "wrong password" is
                                // replaced by a fixed text, and any other message is kept as it
                                // is.
                                errorMessage = e.getMessage();
                                payment.document.err = "1";
                                if(errorMessage != null && errorMessage.contains("wrong password")){
                                    payment.document.err_msg = "Неверный пароль на ЭЦП";
                                } else {
                                    payment.document.err_msg = errorMessage;
                                }

                                payment.document.state = 53;
                                dbHelper.saveDocument(payment.document);
                                return false;
                            }

                        } catch (Exception e) {
                            errorMessage = e.getMessage();
                            return false;
                        }
                    } else {
                        // Every other method, including 1 from the password dialog, sends the
                        // payment with the sign it already has.
                        savePaymentIn.payment = payment;
                    }

                    String jsonParams = Utils.ObjectToJson(savePaymentIn);
                    try {
                        HttpPost httpPost = new HttpPost( Utils.getURL() + "SavePayment");
                        StringEntity stringEntity = new StringEntity(jsonParams, HTTP.UTF_8);
                        httpPost.setEntity(stringEntity);
                        httpPost.setHeader("Accept", "application/json");
                        httpPost.setHeader("Content-type", "application/json");

                        HttpClient httpClient = new DefaultHttpClient();
                        HttpResponse response = httpClient.execute(httpPost);

                        String body = Utils.getResponseBody(response);
                        try {

                            Gson gson = new GsonBuilder().create();
                            SavePaymentOut savePaymentOut = gson.fromJson(body, SavePaymentOut.class);

                            if (savePaymentOut == null) {
                                errorMessage = "Ошибка. Пустой ответ.";
                                return false;
                            }

                            // 60101 stops at once, and onPostExecute then sends the user to login.
                            // 60220 deletes the local document. Any other code marks the document
                            // with the code, the message and state 53, and the loop moves on to
                            // the next payment instead of stopping.
                            if (savePaymentOut.error != null) {
                                errorMessage = savePaymentOut.error.message;
                                errorCode = savePaymentOut.error.code;
                                if (errorCode == 60101)
                                    return false;
                                if (errorCode == 60220) {
                                    dbHelper.deletePayment(payment.document);
                                } else {
                                    payment.document.err = String.valueOf(errorCode);
                                    payment.document.err_msg = errorMessage;
                                    payment.document.state = 53;
                                    dbHelper.saveDocument(payment.document);
                                    dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                    publishProgress();
                                }
                            } else {
                                // On success the server's result becomes the document's new state
                                // and is saved before the employee list is sent.
                                payment.document.state = savePaymentOut.result;
                                dbHelper.saveDocument(payment.document);
                                dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());

                                // передаем на сохранение список для зар/платы
                                if (saveZpPaymentIn != null) {
                                    String jsonParamsZp = Utils.ObjectToJson(saveZpPaymentIn);
                                    try {
                                        String zpUrl = "SaveZpPayment";

                                        // выбираем метод по ctype
                                        String ctype = saveZpPaymentIn.payment.document.get(0).ctype;

                                        if (ctype.equalsIgnoreCase("2"))
                                            zpUrl = "SaveZpPaymentHumo";
                                        if (ctype.equalsIgnoreCase("3"))
                                            zpUrl = "SaveZpPaymentUpi";

                                        HttpPost httpPostZp = new HttpPost(Utils.getURL() + zpUrl);
                                        StringEntity stringEntityZp = new StringEntity(jsonParamsZp, HTTP.UTF_8);
                                        httpPostZp.setEntity(stringEntityZp);
                                        httpPostZp.setHeader("Accept", "application/json");
                                        httpPostZp.setHeader("Content-type", "application/json");

                                        HttpClient httpClientZp = new DefaultHttpClient();
                                        HttpResponse responseZp = httpClientZp.execute(httpPostZp);

                                        String bodyZp = Utils.getResponseBody(responseZp);

                                        try {
                                            Gson gsonZp = new GsonBuilder().create();
                                            SavePaymentOut savePaymentOutZp = gsonZp.fromJson(bodyZp, SavePaymentOut.class);

                                            if (savePaymentOutZp == null) {
                                                errorMessage = "Ошибка. Пустой ответ.";
                                                return false;
                                            }

                                            // An error other than 60101 keeps the local employee
                                            // rows and goes on with the batch. Success deletes the
                                            // rows matching the same CardZpCompact key.
                                            if (savePaymentOutZp.error != null) {
                                                errorMessage = savePaymentOutZp.error.message;
                                                errorCode = savePaymentOutZp.error.code;

                                                if (errorCode == 60101)
                                                    return false;

                                                dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                                publishProgress();
                                            } else {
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

                                publishProgress();
                            }

                        } catch (Exception ex) {
                            errorMessage = ex.getMessage();
                            return false;
                        }
                    } catch (UnsupportedEncodingException ex) {
                        errorMessage = ex.getMessage();
                        return false;
                    }
                }

                // Only reached when every payment got through without an early return. It reloads
                // the account list from Accounts/GetAccounts on Utils.getNewURL() and saves it
                // with fresh update times.
                GetAccountsIn getAccountsIn = new GetAccountsIn();
                getAccountsIn.client_id = client.id;
                getAccountsIn.sid = dbHelper.getParam("sid");
                String jsonParams = Utils.ObjectToJson(getAccountsIn);

                try {
                    HttpPost httpPost = new HttpPost( Utils.getNewURL() + "Accounts/GetAccounts");
                    StringEntity stringEntity = new StringEntity(jsonParams, HTTP.UTF_8);
                    httpPost.setEntity(stringEntity);
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");

                    HttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(httpPost);

                    String body = Utils.getResponseBody(response);
                    try {
                        Gson gson = new GsonBuilder().create();
                        GetAccountsOut getAccountsOut = gson.fromJson(body, GetAccountsOut.class);

                        if (getAccountsOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                        if (getAccountsOut.error != null) {
                            errorMessage = getAccountsOut.error.message;
                            errorCode = getAccountsOut.error.code;
                            return false;
                        }

                        dbHelper.saveAccounts(getAccountsOut.result, client.id);

                        dbHelper.setParam("accountsUpdateTime", Utils.todayWithSeconds());
                        dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());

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

            // Success rebuilds the list. 60101/60102 send the user to login and clear the stored
            // sid; other failures show nothing, since the documents already carry their errors.
            if (isAdded()) {
                if (success) {
                    updateList();
                } else {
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
     * Posts the session id to ReissueCert. The dialog is shown whenever a reply was parsed, even
     * one that carries an error, and its message is built from savePatternOut.result.
     */
    class ReissueCertTask extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        String errorMessage = "";
        int errorCode = 0;
        SavePatternOut savePatternOut;


        ReissueCertTask(Context context) {
            this.mContext = context;
        }


        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                GetCertificateIn checkCertificateIn = new GetCertificateIn();
                checkCertificateIn.sid = dbHelper.getParam("sid");

                String jsonParams = Utils.ObjectToJson(checkCertificateIn);

                try {
                    HttpPost httpPost = new HttpPost(Utils.getURL() + "ReissueCert");
                    StringEntity stringEntity = new StringEntity(jsonParams, HTTP.UTF_8);
                    httpPost.setEntity(stringEntity);
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");

                    HttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(httpPost);

                    String body = Utils.getResponseBody(response);

                    try {
                        Gson gson = new GsonBuilder().create();
                        savePatternOut = gson.fromJson(body, SavePatternOut.class);

                        if (savePatternOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                        if (savePatternOut.error != null) {
                            errorMessage = savePatternOut.error.message;
                            errorCode = savePatternOut.error.code;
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

            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {

            if (isAdded() && savePatternOut != null) {

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialog);
                String message = String.format(getString(R.string.cert_reissue_msg2), savePatternOut.result);
                builder.setTitle(R.string.attention).setMessage(message).setPositiveButton("OK", null).show();

            }
        }
    }

    private void updateList() {
        // Rebuilds the visible list: it reads the client's documents for the filter dates from the
        // database, then narrows them step by step by account, direction, state and counterparty.
        // Each step passes everything through when its filter value is empty. If the client is
        // gone, login is requested, the list is cleared, and clientIsNullReaction is called.
        if ((currentClient = dbHelper.getCurrentClient()) == null) {
            ((BaseNavActivity) context).goToLogin();
        }
        // Empties the list the adapter holds before it is replaced, so nothing stale stays on
        // screen if reading fails.
        documents.clear();
        if (currentClient != null) {

            documents = dbHelper.getDocuments(
                    currentClient.id,
                    filter.beginDate,
                    filter.endDate,
                    Utils.dayIsArh(context, filter.endDate));

            // Фильтруем по счету
            ArrayList<Document> docsByAcc = new ArrayList<>(documents);
            // The account filter applies only to a value of exactly 20 characters, compared with
            // the debit account (acc_dt) ignoring case.
            if (filter.acc != null && !filter.acc.trim().isEmpty() && filter.acc.length() == 20) {
                docsByAcc.clear();
                for (Document document : documents) {
                    if (document.acc_dt.equalsIgnoreCase(filter.acc))
                        docsByAcc.add(document);
                }
            }

            // Фильтруем по направлению
            ArrayList<Document> docsByDir = new ArrayList<>(docsByAcc);
            if (filter.dir != null && !filter.dir.trim().isEmpty()) {
                docsByDir.clear();
                for (Document document : docsByAcc) {
                    // Direction and state are ints compared as strings, so a filter value of "1"
                    // matches dir 1.
                    if (String.valueOf(document.dir).equalsIgnoreCase(filter.dir))
                        docsByDir.add(document);
                }
            }

            // Фильтруем по статусу
            ArrayList<Document> docsByStatus = new ArrayList<>(docsByDir);
            if (filter.state != null && !filter.state.trim().isEmpty()) {
                docsByStatus.clear();
                for (Document document : docsByDir) {
                    if (String.valueOf(document.state).equalsIgnoreCase(filter.state))
                        docsByStatus.add(document);
                }
            }

            // Фильтруем по контрагенту
            ArrayList<Document> docsByOrg = new ArrayList<>(docsByStatus);
            if (filter.org != null && filter.org.branch != null && !filter.org.branch.trim().isEmpty()) {
                docsByOrg.clear();
                for (Document document : docsByStatus) {
                    // A counterparty matches when either the debit or the credit side has its
                    // branch and the eight characters at index 9 through 16 of the account equal
                    // the filter's code. For "12345678901234567890" those characters are
                    // "01234567". The accounts must be at least 17 characters long.
                    if (String.valueOf(document.mfo_dt).equalsIgnoreCase(filter.org.branch) &&
                            String.valueOf(document.acc_dt).substring(9, 17).equalsIgnoreCase(filter.org.code))
                        docsByOrg.add(document);

                    else if (String.valueOf(document.mfo_ct).equalsIgnoreCase(filter.org.branch) &&
                            String.valueOf(document.acc_ct).substring(9, 17).equalsIgnoreCase(filter.org.code))
                        docsByOrg.add(document);
                }
            }

            // The filtered list becomes the field the click handler reads, and the adapter is
            // given the same list.
            documents = new ArrayList<>(docsByOrg);
            documentsAdapter.refresh(documents);
            updateTime();

        } else
            ((BaseNavActivity) context).clientIsNullReaction();
    }


    private void updateTime() {
        // Shows documentsUpdateTime, written by GetDocumentsTask, next to its label. The text is
        // left empty when there is no client, and nothing is shown once the fragment is detached.
        String lastDocumentsUpdate = "";
        if ((currentClient = dbHelper.getCurrentClient()) != null)
            lastDocumentsUpdate = dbHelper.getParam("documentsUpdateTime");
        if (this.isAdded())
            tvLastDocumentsUpdate.setText(String.format("%s : %s", getString(R.string.date_of_update), lastDocumentsUpdate));
    }

    @Override
    public void onResume() {
        super.onResume();

        ((BaseNavActivity) context).setTitle(getString(R.string.documents));
        if (getView() == null) return;

        try {
            // если документы не обновлялись более минуты
            if (Utils.secondsGoneFromDate(dbHelper.getParam("documentsUpdateTime")) > 60) {
                getDocuments();
            } else {
                // если дата старая - обновляем
                if (Utils.dayIsArh(context, filter.beginDate)) {
                    getDocuments();
                } else if (documents.size() == 0) {
                    getDocuments();
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Turns on the options menu and takes the context early, since onCreateOptionsMenu and
        // onResume rely on it.
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        context = getActivity();
    }

    @Override
    public void onDestroyView() {
        // Removes the receiver registered in onCreateView, so broadcasts no longer reload a view
        // that is gone.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(notif1Receiver);
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.documents_menu, menu);

        if ((currentClient = dbHelper.getCurrentClient()) == null) {
            ((BaseNavActivity) context).goToLogin();
            return;
        }

        MenuItem menuActDocSign = menu.findItem(R.id.act_doc_sign);
        MenuItem menuActDocDelete = menu.findItem(R.id.act_doc_delete);
        menu.findItem(R.id.act_doc_send);

        if (!dbHelper.hasAccess(currentClient.id, "201", "1") && !dbHelper.hasAccess(currentClient.id, "201", "2")) {
            menuActDocSign.setVisible(false);
            menuActDocDelete.setVisible(false);
        }

        menuActDocSign.setEnabled(documentsAdapter.getCheckedDocuments().size() > 0 && (documentsAdapter.getCheckedDocuments().get(0).state == 51 || documentsAdapter.getCheckedDocuments().get(0).state == 53));
        menuActDocDelete.setEnabled(documentsAdapter.getCheckedDocuments().size() > 0 && (documentsAdapter.getCheckedDocuments().get(0).state == 51 || documentsAdapter.getCheckedDocuments().get(0).state == 52 || documentsAdapter.getCheckedDocuments().get(0).state == 56));

        // add buttonset
        addButtonSet();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.act_doc_new:
                if (currentClient.k2_count > 0) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialog);
                    alertDialog.setMessage(getString(R.string.k2_dialog));
                    alertDialog.setPositiveButton(getString(R.string.bt_continue), (dialog, which) -> ((BaseNavActivity) context).goToDocumentNew(null));
                    alertDialog.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.cancel());
                    alertDialog.show();
                } else {
                    ((BaseNavActivity) context).goToDocumentNew(null);
                }
                break;
            case R.id.act_doc_refresh:
                getDocuments();
                break;
            case R.id.act_doc_filter:
                ((BaseNavActivity) context).goToDocumentFilter();
                break;
            case R.id.act_doc_sign:
                String signMethod = dbHelper.getParam("signMethod");
                // With signMethod empty or "1", asks for a password and builds Sign(1, base64 of
                // the password, ""). With "2", "3" or "4", asks for the PIN of the certificate
                // stored for the login and builds a Sign with that method and the certificate
                // number. Any other value does nothing. In both cases every checked document is
                // turned into a payment and sent by SendDocumentsTask.
                if (signMethod.length() == 0 || signMethod.equalsIgnoreCase("1")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);

                    builder.setTitle(getString(R.string.sign_dialog_title));
                    builder.setMessage("Введите пароль на цифровую подпись!\n Подписанные документы автоматически отправятся в банк.");

                    final EditText input = new EditText(context);
                    input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    builder.setView(input);

                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Sign sign = new Sign(1, Utils.encodeBase64(input.getText().toString()), "");
                            ArrayList<Payment> payments = Utils.signDocuments(documentsAdapter.getCheckedDocuments(), sign);
                            mSendDocumentsTask = new SendDocumentsTask(context, payments);
                            mSendDocumentsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });

                    builder.show();

                } else if (signMethod.equalsIgnoreCase("2") || signMethod.equalsIgnoreCase("3") || signMethod.equalsIgnoreCase("4")) {
                    final String login = dbHelper.getParam("login");
                    final Certificate cert = dbHelper.getCertificate(login);

                    if (cert != null && cert.num.length() > 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);

                        builder.setTitle(getString(R.string.sign_dialog_title));
                        builder.setMessage(String.format(getString(R.string.sign_dialog_message), "***" + cert.num.substring(cert.num.length() - 6)));

                        final EditText input = new EditText(context);
                        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        input.setHint("PIN");
                        builder.setView(input);

                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Sign sign = new Sign(Utils.parceInt(signMethod), cert.num, input.getText().toString());
                                ArrayList<Payment> payments = Utils.signDocuments(documentsAdapter.getCheckedDocuments(), sign);
                                mSendDocumentsTask = new SendDocumentsTask(context, payments);
                                mSendDocumentsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        });
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });

                        builder.show();
                    } else {
                        // With no certificate, or one with an empty number, only a titled dialog
                        // with Cancel appears and nothing is sent.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
                        builder.setTitle("Нет ЭПЦ");
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        builder.show();
                    }
                }
                break;
            case R.id.act_doc_delete:
                // Yes and No both go to dialogClickListener, which acts only on the positive
                // button.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialog);
                alertDialog.setMessage(getString(R.string.delete_documents_alert))
                        .setPositiveButton(getString(R.string.yes), dialogClickListener)
                        .setNegativeButton(getString(R.string.no), dialogClickListener).show();
                break;
        }
        return true;
    }

    private void delWaitingDocuments(Document document){
        // Deletes a document on the server on the thread pool; the local copy goes only after the
        // server agrees.
        DeleteWaitingPaymentTask deleteWaitingPaymentTask = new DeleteWaitingPaymentTask(context, document);
        deleteWaitingPaymentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Posts the client id, sid and the document's uniq to DeleteWaitingDoc. The local document is
     * deleted only after the server replies without an error; 60101/60102 send the user to login
     * and clear the sid.
     */
    class DeleteWaitingPaymentTask extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        final Document mDoc;
        String errorMessage = "";
        int errorCode = 0;

        DeleteWaitingPaymentTask(Context context, Document doc){
            mContext = context;
            mDoc = doc;
        }
        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                Client client = dbHelper.getCurrentClient();

                DeleteWaitingDocIn waitingDocIn = new DeleteWaitingDocIn();
                waitingDocIn.client_id = client.id;
                waitingDocIn.sid = dbHelper.getParam("sid");
                waitingDocIn.uniq = mDoc.uniq;

                String jsonParams = Utils.ObjectToJson(waitingDocIn);

                try {
                    HttpPost httpPost = new HttpPost( Utils.getURL() + "DeleteWaitingDoc");
                    StringEntity stringEntity = new StringEntity(jsonParams, HTTP.UTF_8);
                    httpPost.setEntity(stringEntity);
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");

                    HttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(httpPost);

                    String body = Utils.getResponseBody(response);

                    try {
                        Gson gson = new GsonBuilder().create();
                        SavePaymentOut savePaymentOut = gson.fromJson(body, SavePaymentOut.class);

                        if (savePaymentOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                        if (savePaymentOut.error != null) {
                            errorMessage = savePaymentOut.error.message;
                            errorCode = savePaymentOut.error.code;
                            return false;
                        }

                        dbHelper.deletePayment(mDoc);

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
                    updateList();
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

    @Override
    public void updateDocumentsList(Filter filter) {
        DocumentsFragment.filter = filter;

        getDocuments();
    }

    @Override
    public void updateMenu() {
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    private void showNoInternetDialog() {

        try {
            if (getFragmentManager() != null) {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                NoInternetDialogFragment noInternetDialog = NoInternetDialogFragment.newInstance();
                noInternetDialog.show(ft, "dialog");
            }
        } catch (Exception e) {
            Toast.makeText(context, getString(R.string.check_network), Toast.LENGTH_SHORT).show();
        }
    }

    // Получаем документы из банка
    class GetIbkDocumentsTask extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        String errorMessage = "";
        int errorCode = 0;

        /**
         * Fetches documents from the GetIbkDocs endpoint with only the client id and sid, no date.
         * It runs only after a successful per-day download and refreshes the list when it
         * succeeds.
         */
        GetIbkDocumentsTask(Context context) {
            mContext = context;

        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                Client client = dbHelper.getCurrentClient();

                GetDocumentsIn getDocumentsIn = new GetDocumentsIn();
                getDocumentsIn.client_id = client.id;
                getDocumentsIn.sid = dbHelper.getParam("sid");
                String jsonParams = Utils.ObjectToJson(getDocumentsIn);

                try {
                    HttpPost httpPost = new HttpPost( Utils.getURL() + "GetIbkDocs");
                    StringEntity stringEntity = new StringEntity(jsonParams, HTTP.UTF_8);
                    httpPost.setEntity(stringEntity);
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");

                    HttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(httpPost);

                    String body = Utils.getResponseBody(response);

                    try {
                        Gson gson = new GsonBuilder().create();
                        GetDocumentsOut getDocumentsOut = gson.fromJson(body, GetDocumentsOut.class);

                        if (getDocumentsOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }

                        if (getDocumentsOut.error != null) {
                            errorMessage = getDocumentsOut.error.message;
                            errorCode = getDocumentsOut.error.code;
                            return false;
                        }

                        // Saved with the literal "noclear" in the date argument and false for the
                        // archive flag, unlike the per-day saves in GetDocumentsTask.
                        dbHelper.saveDocuments(getDocumentsOut.result, client.id, "noclear", false);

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
                    updateList();
                }
            }

        }
    }

    /**
     * Reloads the documents whenever a local broadcast with the action "notif1Receiver" arrives
     * while the view exists; a null or different action is ignored.
     */
    private final BroadcastReceiver notif1Receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                if (intent.getAction().equalsIgnoreCase("notif1Receiver")) {
                    getDocuments();
                }
            }
        }
    };
}
