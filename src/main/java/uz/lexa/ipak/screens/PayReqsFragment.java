/*
 * Shows the client's payment requests from the local database and keeps them in step with the
 * server. On resume, on a swipe or on a new filter, GetPayReqsTask posts the client and session id
 * to GetPayReqs, replaces the local rows with the result and reloads the adapter through
 * updateList. The sign action asks for a PIN, builds signed PaymentReq objects from the checked
 * rows and hands them to SendPayReqsTask, which posts each one to SavePayReq and updates its local
 * row. dbHelper, filter, currentClient and items are static, so every instance and both inner
 * tasks share them. onCreateView must run before the menu or any task, because it creates dbHelper
 * and payReqsAdapter.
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
import java.util.ArrayList;
import java.util.Locale;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Certificate;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.Filter;
import uz.lexa.ipak.model.GetAccountsIn;
import uz.lexa.ipak.model.GetPayReqsOut;
import uz.lexa.ipak.model.PayReqItem;
import uz.lexa.ipak.model.PaymentReq;
import uz.lexa.ipak.model.SavePayReqIn;
import uz.lexa.ipak.model.SavePaymentOut;
import uz.lexa.ipak.model.Sign;

public class PayReqsFragment extends Fragment  implements SwipyRefreshLayout.OnRefreshListener, DocumentsInterface {

    /**
     * Shared by every instance and by both inner tasks; a new helper replaces it on each
     * onCreateView.
     */
    private static DBHelper dbHelper;
    private View mProgressView;
    /**
     * Static so the chosen filter outlives re-creation of the fragment; updateDocumentsList swaps
     * in a new one, and updateList passes its acc to the adapter.
     */
    private static Filter filter = new Filter();
    private static Client currentClient = new Client();
    private TextView tvLastDocumentsUpdate;
    private SwipyRefreshLayout swipyRefreshLayout;

    private Context context;
    /**
     * Backing rows for payReqsAdapter; updateList replaces it with a fresh database read on each
     * reload.
     */
    private static ArrayList<PayReqItem> items;

    private PayReqsAdapter  payReqsAdapter;
    private FloatingActionButton fab1;

    /**
     * Holds the most recently started send task.
     */
    private SendPayReqsTask mSendPayReqsTask = null;

    public PayReqsFragment() {
        setArguments(new Bundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Taken here and again in onCreateView; dialogs use it, and it is cast to BaseNavActivity
        // for navigation.
        context=getActivity();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.payreq_menu, menu);
        // Re-read so the access check below uses the client selected now, not the one cached when
        // the view was built.
        currentClient = dbHelper.getCurrentClient();
        MenuItem actSign = menu.findItem(R.id.act_sign);
        MenuItem actDelete = menu.findItem(R.id.act_delete);
        // Both actions start hidden and only the first checked row can show them, so with nothing
        // checked the menu has neither.
        actSign.setVisible(false);
        actDelete.setVisible(false);
        if (payReqsAdapter.getCheckedDocuments().size() > 0) {
            PayReqItem firstItem = payReqsAdapter.getCheckedDocuments().get(0);
            // Status 0 is the value SendPayReqsTask writes back when signing fails, against 1
            // after a successful save; signing also needs right "215"/"1", the same check that
            // hides the add button.
            actSign.setVisible(firstItem!=null && (firstItem.statusid == 0 && dbHelper.hasAccess(currentClient.id, "215","1")));
            actDelete.setVisible(firstItem!=null && (firstItem.statusid == 0));
        }
    }

    /**
     * One listener serves both buttons of the delete confirmation; only the positive button acts.
     */
    final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                        // Only rows that are both checked and have a negative id are deleted
                        // locally; after the loop a full server reload runs whichever rows were
                        // removed.
                        for (PayReqItem item : payReqsAdapter.getCheckedDocuments())
                            if (item.checked && item.id < 0)
                                dbHelper.deletePayReq(item);
                    getDocuments(filter) ;
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    //No button clicked
                    break;
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Read before the switch, so it is fetched for every menu item, the delete action
        // included.
        String signMethod = dbHelper.getParam("signMethod");
        switch (item.getItemId()) {
            case R.id.act_delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
                builder.setMessage(getString(R.string.delete_documents_alert)).setPositiveButton(getString(R.string.yes), dialogClickListener)
                        .setNegativeButton(getString(R.string.no), dialogClickListener).show();
                return true;
            case R.id.act_sign:
                // Methods "2", "3" and "4" take the certificate-and-PIN path; any other value only
                // gets a dialog with a Cancel button.
                if(signMethod.equalsIgnoreCase("2") || signMethod.equalsIgnoreCase("3") || signMethod.equalsIgnoreCase("4")){
                    String username = dbHelper.getParam("login");
                    Certificate cert = dbHelper.getCertificate(username);
                    // Without a stored certificate with a non-empty number for the current login,
                    // no dialog opens, yet the item still counts as handled.
                    if(cert!=null && cert.num.length()>0) {
                        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AlertDialog);
                        alert.setTitle(getString(R.string.sign_dialog_title));
                        // Shows only the last six characters of the certificate number, e.g.
                        // "1234567890" becomes "***567890"; the number needs at least six
                        // characters or substring throws.
                        alert.setMessage(String.format(getString(R.string.sign_dialog_message), "***" + cert.num.substring(cert.num.length() - 6)));
                        final EditText input = new EditText(context);
                        // The password variation masks the PIN as it is typed.
                        input.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                        input.setHint("PIN");
                        alert.setView(input);

                        alert.setPositiveButton("OK", (dialog, whichButton) -> {
                            // The PIN typed here goes into the Sign together with the parsed
                            // method and the certificate number; the send task then runs on the
                            // thread pool, so it can overlap a list refresh.
                            Sign sign = new Sign(Utils.parceInt(signMethod), cert.num, input.getText().toString());
                            ArrayList<PaymentReq> payments = Utils.signPayReqs(payReqsAdapter.getCheckedDocuments(), sign);
                            mSendPayReqsTask = new SendPayReqsTask(context, payments);
                            mSendPayReqsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        });

                        alert.setNegativeButton("Cancel", (dialog, whichButton) -> {
                            dialog.cancel();
                        });
                        alert.show();
                    }
                } else {
                    // Fallback dialog with a fixed title and a single Cancel button.
                    AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AlertDialog);
                    alert.setTitle("Нет ЭПЦ");
                    alert.setNegativeButton("Cancel", (dialog, whichButton) -> {
                        dialog.cancel();
                    });
                    alert.show();
                }
                // The sign action reports the item as handled in every branch, even when no dialog
                // was shown.
                return true;
            default:
                return false;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context, dbHelper and currentClient are set before anything else reads them; the options
        // menu and both tasks depend on this.
        context = getActivity();
        dbHelper = new DBHelper(context);
        currentClient = dbHelper.getCurrentClient();
        // With no client, navigation to login is requested but the method still goes on and builds
        // the view with an empty list.
        if (currentClient==null) ((BaseNavActivity) context).goToLogin();
        items = new ArrayList<>();
        // Local rows are shown at once; the server reload comes later, from onResume.
        if (currentClient!=null) items = dbHelper.getPayReqs(currentClient, false);

        View view = inflater.inflate(R.layout.content_swift, container, false);

        swipyRefreshLayout = view.findViewById(R.id.swipyrefreshlayout);
        // A pull in either direction ends in onRefresh.
        swipyRefreshLayout.setOnRefreshListener(this);

        ListView listView1 =  view.findViewById(R.id.lvDocuments);
        payReqsAdapter = new PayReqsAdapter(getActivity(), items);
        listView1.setAdapter(payReqsAdapter);
        listView1.setOnItemClickListener((parent, itemView, position, rowId) -> {
            // Reads the row from the adapter, so the click sees the list as currently shown.
            PayReqItem item = (PayReqItem) parent.getItemAtPosition(position);
            // Opens the editor for the tapped row; the add button passes null instead to start a
            // new request.
            if(item!=null) ((BaseNavActivity)context).goToPayReqsNew(item);
        });
        tvLastDocumentsUpdate = view.findViewById(R.id.tvLastDocumentsUpdate);

        TextView emptyView = view.findViewById(R.id.tvNoDocuments);
        // The "no documents" text takes the list's place whenever the adapter has no rows.
        listView1.setEmptyView(emptyView);

        mProgressView = view.findViewById(R.id.progress);

        fab1 = view.findViewById(R.id.floating_action_button);
        fab1.setOnClickListener(v -> ((BaseNavActivity)context).goToPayReqsNew(null));
        // Must follow the assignment of fab1, because it may hide that button.
        addButtonSet();

        if(getActivity()!=null) ((DrawerLockerInterface) getActivity()).setDrawerEnabled(true);

        return view;
    }

    private void addButtonSet(){
        // Hides the add button when the client lacks right "215"/"1"; nothing here makes it
        // visible again.
        if(fab1!=null && currentClient!=null) if(!dbHelper.hasAccess(currentClient.id, "215","1")) fab1.setVisibility(View.GONE);
    }

    private void showProgress(final boolean show) {
        // The fade length comes from the platform's short animation time.
        int mShortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Visibility is set both now and when the fade ends, so the view is visible while fading
        // in and ends GONE after fading out.
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressView.animate().setDuration(mShortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Shows the spinner; GetPayReqsTask hides it again in onPostExecute, and only if the fragment
     * is still added.
     */
    private void getDocuments(Filter filter) {
        showProgress(true);
        GetPayReqsTask mGetDocsTask = new GetPayReqsTask(context);
        // The thread pool lets the load run without queuing behind other AsyncTasks on the default
        // serial executor.
        mGetDocsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void updateList(){
        currentClient = dbHelper.getCurrentClient();
        // The old rows are cleared even when no client is found; in that case the host activity is
        // told instead of the adapter being refreshed.
        items.clear();
        if (currentClient!=null){
            items = dbHelper.getPayReqs(currentClient, false);
            payReqsAdapter.refresh(items, filter.acc);
            updateTime();
        } else ((BaseNavActivity) context).clientIsNullReaction();
    }

    private void updateTime() {
        String lastUpdate="";
        currentClient = dbHelper.getCurrentClient();
        // The timestamp stays empty when there is no current client.
        if (currentClient!=null) lastUpdate = dbHelper.getParam("payReqsUpdateTime");
        // getString needs an attached fragment, hence the isAdded check.
        if (isAdded()) tvLastDocumentsUpdate.setText(String.format("%s : %s", getString(R.string.date_of_update), lastUpdate));
    }

    @Override public void onResume() {
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.payment_reqs));
        try {
            Bundle savedBundle = getArguments();
            if( savedBundle != null ) {
                String todo = (String) savedBundle.getSerializable("todo");
                // A "refresh" request (any letter case) reloads after 2000 ms and checks isAdded
                // again, since the fragment may have left by then.
                if (todo != null && todo.equalsIgnoreCase("refresh")) {
                    Handler handler = new Handler();
                    handler.postDelayed(() -> { if (isAdded()) getDocuments(filter); }, 2000);
                } else {
                    // Otherwise a reload happens only if the last server update is over 60 seconds
                    // old or the list is empty; e.g. 30 s with 5 rows sends nothing, 61 s reloads.
                    long seconds = Utils.secondsGoneFromDate(dbHelper.getParam("payReqsUpdateTime"));
                    if (seconds > 60 || items.size() == 0) getDocuments(filter);
                }

            }
        } catch (Exception e) {
            // Any exception here, such as a failed cast, is only printed, and onResume still
            // completes.
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Both swipe directions run the same full reload.
        getDocuments(filter);
    }

    @Override
    public void updateDocumentsList(Filter filter) {
        // Stores a new Filter built from the given one rather than keeping the caller's object.
        PayReqsFragment.filter = new Filter(filter);
        getDocuments(PayReqsFragment.filter);
    }

    @Override
    public void updateMenu() {
        // Makes the system call onCreateOptionsMenu again, so sign and delete follow the current
        // checked rows.
        getActivity().invalidateOptionsMenu();
    }

    /**
     * errorMessage and errorCode are written on the background thread and read in onPostExecute on
     * the UI thread.
     */
    class GetPayReqsTask extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        String errorMessage="";
        int errorCode=0;

        GetPayReqsTask(Context context) {
            mContext = context;
        }

        @Override
        protected void onPreExecute(){
            if(swipyRefreshLayout!=null ) swipyRefreshLayout.setRefreshing(true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // Fails at once when there is no network, without building a request.
                if(!Utils.isNetworkConnected(mContext))
                { errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                // A fresh read that shadows the field; a null client throws here, and the outer
                // catch turns that into a failed result.
                Client currentClient=dbHelper.getCurrentClient();
                String sid=dbHelper.getParam("sid");
                GetAccountsIn param = new GetAccountsIn();
                param.client_id=currentClient.id;
                param.sid= sid;
                // The request body carries only the client id and the session id.
                String json = Utils.ObjectToJson(param);
                try {
                    HttpPost post = new HttpPost(Utils.getURL() + "GetPayReqs");
                    StringEntity se = new StringEntity(json,"UTF-8");
                    post.setEntity(se);
                    post.setHeader("Accept", "application/json");
                    post.setHeader("Content-type", "application/json");

                    // A new HTTP client is created for each request.
                    HttpClient httpClient = new DefaultHttpClient();

                    String responseBody = Utils.getResponseBody(httpClient.execute(post));
                    Gson gson = new GsonBuilder().create();
                    GetPayReqsOut out;
                    try {
                        // A null result means the body held no JSON value; a server error object
                        // keeps its message and code for onPostExecute.
                        out = gson.fromJson(responseBody,GetPayReqsOut.class);
                        if (out == null){
                            errorMessage ="Ошибка. Пустой ответ.";
                            return false;
                        }else {
                            if (out.error!=null){
                                errorMessage = out.error.message;
                                errorCode = out.error.code;
                                return false;
                            }
                            // The table is cleared before saving, so the local rows match the
                            // server result; the two timestamps set here feed updateTime and the
                            // 60-second check in onResume.
                            dbHelper.clearPayReqs();
                            dbHelper.savePayReqs(out.result, currentClient.id);
                            dbHelper.setParam("payReqsUpdateTime", Utils.todayWithSeconds());
                            dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                            this.publishProgress();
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
            // Skipped when the fragment is gone, because showProgress and updateList need
            // resources and views that are no longer there.
            if (isAdded()) {
                showProgress(false);
                //If sid is wrong or expired
                if (success)    updateList();
                else    switch (errorCode) {
                    case 60101://The session doesn't exist
                    case 60102://Session is expired
                        ((BaseNavActivity) mContext).goToLogin();
                        // The session id is emptied so the expired one is not sent again.
                        dbHelper.setParam("sid", "");
                        break;
                }
                swipyRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Signs and sends the payments one by one and stops at the first failure; payments handled
     * before it keep their saved local state.
     */
    class SendPayReqsTask extends AsyncTask<Void, Void, Boolean> {
        private final Context mContext;
        String errorMessage="";
        int errorCode=0;
        final ArrayList<PaymentReq> mPayments;

        SendPayReqsTask(Context context, ArrayList<PaymentReq> payments) {
            mContext = context;
            // A separate list, so later changes to the caller's list do not alter the batch.
            mPayments = new ArrayList<>(payments);
        }

        @Override
        protected void onPreExecute(){
            if(swipyRefreshLayout!=null ) swipyRefreshLayout.setRefreshing(true);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            // Reloads the list from the database on the UI thread.
            updateList();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if(!Utils.isNetworkConnected(mContext))
                {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                Client currentClient=dbHelper.getCurrentClient();
                Certificate pfx = null;
                // The certificate container is loaded once for the whole batch, keyed by the first
                // payment's certificate number; method 6 skips it, so signText gets null.
                if (mPayments.size()>0 && mPayments.get(0).sign.method != 6) pfx = dbHelper.getPfx(mPayments.get(0).sign.sert_num);
                for(PaymentReq pay: mPayments){
                    // Each payment gets its own request, with the session id read again.
                    SavePayReqIn param = new SavePayReqIn();
                    param.client_id=currentClient.id;
                    param.sid= dbHelper.getParam("sid");
                    try {
                        // The copy receives the signature, and pay keeps the unsigned values used
                        // to build the text below.
                        param.payment = new PaymentReq(pay);
                    } catch (CloneNotSupportedException e) {
                        errorMessage = e.getMessage();
                        return false;
                    }

                    // Locale.US keeps %d digits in ASCII; summa goes in unquoted, e.g. documentno
                    // "12", id 5 gives "\"documentno\":\"12\",\"id\":\"5\",…" with no outer
                    // braces, and summa must be an integral type for %d.
                    String text = String.format(Locale.US, "\"documentno\":\"%s\",\"id\":\"%d\",\"documentdate\":\"%s\",\"bankaid\":\"%s\",\"accountano\":\"%s\",\"bankbid\":\"%s\",\"accountbno\":\"%s\",\"summa\":%d",
                            pay.document.documentno,
                            pay.document.id,
                            pay.document.documentdate,
                            pay.document.bankaid,
                            pay.document.accountano,
                            pay.document.bankbid,
                            pay.document.accountbno,
                            pay.document.summa);
                    // The filtered text is what gets signed, so the same filtering must apply
                    // wherever the signature is checked.
                    text = Utils.RemoveUnwantedChar(context, text);

                    try {
                        // If signing fails, the message (with "wrong password" swapped for a local
                        // text) is saved into the document with status 0, and the batch stops.
                        param.payment.sign = Utils.signText(text, pay.sign,pfx);
                    }catch(Exception e){
                        errorMessage = e.getMessage();
                        pay.document.errortext="1";
                        if(errorMessage!=null && errorMessage.contains("wrong password")) errorMessage = "Неверный пароль на ЭЦП";
                        pay.document.errortext=errorMessage;
                        pay.document.statusid = 0;
                        dbHelper.savePatReq(pay.document);
                        return false;
                    }

                    String json = Utils.ObjectToJson(param);
                    try {
                        HttpPost post = new HttpPost(Utils.getURL() + "SavePayReq");
                        StringEntity se = new StringEntity(json,"UTF-8");
                        post.setEntity(se);
                        post.setHeader("Accept", "application/json");
                        post.setHeader("Content-type", "application/json");

                        HttpClient httpClient = new DefaultHttpClient();

                        String responseBody = Utils.getResponseBody(httpClient.execute(post));
                        Gson gson = new GsonBuilder().create();
                        SavePaymentOut out;
                        try {
                            out = gson.fromJson(responseBody,SavePaymentOut.class);
                            if (out == null){
                                errorMessage ="Ошибка. Пустой ответ.";
                                return false;
                            }else {
                                // A server error is saved into the document's errortext locally,
                                // and the remaining payments are not sent.
                                if (out.error!=null){
                                    errorMessage = out.error.message;
                                    errorCode = out.error.code;
                                    pay.document.errortext=errorMessage;
                                    dbHelper.savePatReq(pay.document);
                                    return false;
                                }
                                // On success the local row is deleted while it still has its old
                                // id, then saved again with status 1 and the id returned by the
                                // server.
                                dbHelper.deletePayReq(pay.document);
                                pay.document.statusid = 1;
                                pay.document.id = out.result;
                                dbHelper.savePatReq(pay.document);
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
                // Set only after every payment in the batch went through.
                dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            if (isAdded()) {
                //If sid is wrong or expired
                if (success)    updateList();
                else    switch (errorCode) {
                        case 60101://The session doesn't exist
                        case 60102://Session is expired
                            ((BaseNavActivity) mContext).goToLogin();
                            dbHelper.setParam("sid", "");
                            break;
                        default: Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show(); break;
                    }
                swipyRefreshLayout.setRefreshing(false);
            }
        }
    }

}
