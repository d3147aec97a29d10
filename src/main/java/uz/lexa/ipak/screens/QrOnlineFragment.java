/*
 * Shows a client's QR accounts in a looping pager and the stored QR codes of the selected account
 * in a list, and keeps both in step with the server through a chain of background tasks. Accounts
 * and QR items live in the local DBHelper store: the UI reads from there, while tasks write server
 * results into it and then trigger a reload. On resume, if accounts exist and more than a minute
 * has passed since qrAccUpdateTime, GetQrAccsTask fetches accounts, updateAccList starts
 * GetQRIdsByAccountTask per account, and each success starts GetQRImagesTask, whose completion
 * refreshes the list. Opening an account starts from a local broadcast that asks for a PIN, signs
 * a command and runs OpenQRAccountTask. The selected account, the lists and the DB helper sit in
 * static fields shared by all instances.
 */
package uz.lexa.ipak.screens;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.google.gson.GsonBuilder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.rd.PageIndicatorView;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Certificate;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.GetAccountsIn;
import uz.lexa.ipak.model.GetQRbyAccountIn;
import uz.lexa.ipak.model.GetQRbyAccountOut;
import uz.lexa.ipak.model.GetQRbyIdOut;
import uz.lexa.ipak.model.GetQrAccsOut;
import uz.lexa.ipak.model.OpenQRAccountIn;
import uz.lexa.ipak.model.OpenQRAccountOut;
import uz.lexa.ipak.model.QrAcc;
import uz.lexa.ipak.model.QrItem;
import uz.lexa.ipak.model.Sign;

public class QrOnlineFragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener {

    /**
     * Static, so it is shared across instances; onCreateView, onCreateOptionsMenu and the update
     * methods re-read it from dbHelper instead of relying on the value set here.
     */
    private static Client currentClient = new Client();
    /**
     * Assigned in onCreateView and used both on the UI thread and inside each task's
     * doInBackground on pool threads.
     */
    private static DBHelper dbHelper;

    private View mProgressView;
    private QrsAdapter qrsAdapter;
    private QrAccsAdapter qrAccsAdapter;
    private static ArrayList<QrAcc> qr_accs;
    /**
     * Must be the same list the QR adapter was last refreshed with, because the item click handler
     * indexes it by position; updateQrList reassigns it together with the adapter refresh.
     */
    private static ArrayList<QrItem> qrs;

    /**
     * Account currently under the pager; it is null until the pager reports a scroll, which is why
     * updateQrList and the menu actions check it.
     */
    private static QrAcc currentQrAcc;
    private OpenQRAccountTask mOpenQRAccountTask = null;

    private Context context;

    /**
     * Sets an empty arguments Bundle so getArguments() returns a Bundle rather than null.
     */
    public QrOnlineFragment() {
        setArguments(new Bundle());
    }

    // ON CREATE VIEW
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The activity is later cast to BaseNavActivity and DrawerLockerInterface, so the hosting
        // activity has to implement both.
        context = getActivity();
        dbHelper = new DBHelper(context);
        currentClient = dbHelper.getCurrentClient();
        // Without a logged-in client no view is built: the activity is sent to login and null is
        // returned, so nothing below, including the broadcast receiver registration, runs.
        if (currentClient == null) {
            ((BaseNavActivity) context).goToLogin();
            return null;
        }

        View v = inflater.inflate(R.layout.content_qr, container, false);

        // Accounts come only from the local store here; any server refresh happens later in
        // onResume.
        qr_accs = dbHelper.getQrAccs(currentClient.id);
        qrAccsAdapter = new QrAccsAdapter(context, qr_accs, false);

        // Pager
        LoopingViewPager lvpAccs = v.findViewById(R.id.lvpAccs);
        lvpAccs.setAdapter(qrAccsAdapter);
        lvpAccs.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {
                // onPageScrolled fires repeatedly while the pager moves and once it settles, so
                // the selected account and the QR list are reloaded from the database on each
                // call; position is used directly as an index into qr_accs.
                currentQrAcc = qr_accs.get(position);
                if (currentQrAcc != null) {
                    updateQrList();
                }
            }

            @Override
            public void onPageSelected(int position) {
            }
        });
        lvpAccs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // List
        ListView lvQRs = v.findViewById(R.id.lvQRs);
        TextView tvEmpty = v.findViewById(R.id.tvEmpty);
        // When the adapter holds no items, the ListView shows tvEmpty in its place.
        lvQRs.setEmptyView(tvEmpty);

        qrs = new ArrayList<>();
        // The QR adapter is created only when at least one account exists; with none, qrsAdapter
        // stays null and updateQrList skips refreshing. The first account's QRs fill the list
        // before the pager reports any scroll.
        if (qr_accs.size() >= 1) {
            qrs = dbHelper.getQrsWithImage(currentClient.branch, qr_accs.get(0).account);
            qrsAdapter = new QrsAdapter(context, qrs);
            lvQRs.setAdapter(qrsAdapter);
        }
        lvQRs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                // Indexes the static qrs list, which updateQrList keeps equal to what the adapter
                // last received.
                QrItem qr = qrs.get(position);
                ((BaseNavActivity) context).goToQrDetails(qr);
            }
        });

        PageIndicatorView pageIndicatorView = v.findViewById(R.id.pageIndicatorView);
        // One indicator dot per account, set once from the accounts known at view creation.
        pageIndicatorView.setCount(qr_accs.size());

        mProgressView = v.findViewById(R.id.progress);

        // BroadcastReceiver
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(context);
        // Any local broadcast with action "openAccReceiver" starts the PIN and signing dialog;
        // this registration is paired with the unregistration in onDestroyView.
        lbm.registerReceiver(openAccReceiver, new IntentFilter("openAccReceiver"));

        if (this.getActivity() != null) {
            ((DrawerLockerInterface) this.getActivity()).setDrawerEnabled(true);
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the registration in onCreateView; leaving the receiver registered would let
        // broadcasts open dialogs for a fragment that has no view.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(openAccReceiver);
    }

    private final BroadcastReceiver openAccReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            displayAlert();
        }
    };

    // ALERT
    private void displayAlert() {
        // The certificate is looked up by the stored login; with no certificate or an empty number
        // only an informational dialog with a Cancel button is shown.
        String oName = dbHelper.getParam("login");
        final Certificate cert = dbHelper.getCertificate(oName);
        if (cert != null && cert.num.length() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
            builder.setTitle(getString(R.string.sign_dialog_title));
            // Only the certificate number's last six characters are shown after "***"; for num
            // "AB1234567890" the message receives "***567890".
            builder.setMessage(String.format(getString(R.string.sign_dialog_message), "***" + cert.num.substring(cert.num.length() - 6)));
            final EditText input = new EditText(context);
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            input.setHint("PIN");
            builder.setView(input);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The typed PIN and the certificate number are packed into a Sign, which
                    // Utils.signText uses to sign the command.
                    final Sign sign = new Sign(4, cert.num, input.getText().toString());
                    // The signed command is the client's branch followed directly by its code,
                    // e.g. branch "00440" and code "12345" give "0044012345".
                    String command = String.format("%1$s%2$s", currentClient.branch, currentClient.code);
                    // Any exception from signing is shown in a dialog and no request is sent.
                    try {
                        Sign signed_sign = Utils.signText(command, sign, cert);
                        mOpenQRAccountTask = new OpenQRAccountTask(context, signed_sign);
                        // Run on the thread pool so it proceeds in parallel with other tasks
                        // instead of waiting on AsyncTask's default serial executor.
                        mOpenQRAccountTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } catch (Exception ex) {
                        (new AlertDialog.Builder(context, R.style.AlertDialog))
                                .setTitle(R.string.attention).setMessage(ex.getLocalizedMessage())
                                .setPositiveButton("OK", null).show();
                    }
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
            builder.setTitle("Нет ЭПЦ");
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            builder.show();
        }
    }

    // RESUME
    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity) context).setTitle("QR Online");
        // Without a view, for example after onCreateView returned null for a missing client, there
        // is nothing to refresh; the title is still set above.
        if (getView() == null) return;

        try {
            // Accounts are re-fetched only when some are already stored and more than 60 seconds
            // have passed since qrAccUpdateTime; e.g. 75 seconds calls requestQrAccs, 30 seconds
            // just reloads the list from the database. With no stored accounts only the local
            // reload runs.
            if (qr_accs != null && qr_accs.size() > 0 && Utils.secondsGoneFromDate(dbHelper.getParam("qrAccUpdateTime")) > (60*1)) {
                    requestQrAccs();
            } else {
                updateQrList();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Reloads only the selected account's QR ids and images, not the account list.
        requestQrIds(currentQrAcc.account);
    }

    /**
     * Visibility is set both before the alpha animation and in its end listener, so the final
     * state matches the last requested value.
     */
    private void showProgress(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    // ON CREATE
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        // Also reassigned in onCreateView; both hold the hosting activity.
        context = getActivity();
    }

    // CREATE OPTIONS MENU
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.qrs_menu, menu);

        // Uses the static dbHelper assigned in onCreateView and re-reads the client each time the
        // menu is built.
        currentClient = dbHelper.getCurrentClient();

        MenuItem actNew = menu.findItem(R.id.act_open_qr);
        MenuItem actDelete = menu.findItem(R.id.act_delete);
        // The open and delete actions are both hidden when there is no client or hasAccess refuses
        // the client for the arguments "213" and "1"; refresh stays visible.
        if (currentClient == null || !dbHelper.hasAccess(currentClient.id, "213", "1")) {
            actNew.setVisible(false);
            actDelete.setVisible(false);
        }
    }

    // OPTIONS ITEM SELECTED
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.act_refresh:
                // Menu refresh only reloads from the local database; server fetching happens in
                // onResume and onRefresh.
                updateQrList();
                break;
            case R.id.act_open_qr:
                // The stored tvQr_* params are cleared only when an account is selected, but
                // goToQrNew is called either way, possibly with null.
                if (currentQrAcc != null) {
                    clearTempParams();
                }
                ((BaseNavActivity) context).goToQrNew(currentQrAcc);
                break;
            case R.id.act_delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
                builder.setMessage(getString(R.string.qrDeleteForAccAsk));
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (currentQrAcc != null) {
                            try {
                                // The delete request runs in the background; when it finishes, the
                                // list reloads from the database.
                                new DeleteQRbyAccountTask(context, currentQrAcc).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } catch (CloneNotSupportedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
                break;
            default:
                break;
        }
        // Returns true for every item, including unknown ones, so the event counts as consumed
        // here.
        return true;
    }

    /**
     * Writes empty strings to eight stored tvQr_* params before goToQrNew opens a new QR; the keys
     * stay present, only their values are blanked.
     */
    private void clearTempParams() {
        dbHelper.setParam("tvQr_bill_number", "");
        dbHelper.setParam("tvQr_mobile_number", "");
        dbHelper.setParam("tvQr_store_label", "");
        dbHelper.setParam("tvQr_loyalty_number", "");
        dbHelper.setParam("tvQr_reference_label", "");
        dbHelper.setParam("tvQr_customer_label", "");
        dbHelper.setParam("tvQr_terminal_label", "");
        dbHelper.setParam("tvQr_purpose", "");
    }



    // OPEN QR ACCOUNT
    class OpenQRAccountTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * OpenQRAccountTask posts the signed command to OpenQRAccount and, on success, reloads
         * accounts. Success means a parsed response with no error object; each failure path stores
         * errorMessage, plus errorCode for server errors, for onPostExecute.
         */
        private final Context mContext;
        final Sign mSign;
        String errorMessage = "";
        int errorCode = 0;
        OpenQRAccountOut openQRAccountOut;

        OpenQRAccountTask(Context context, Sign sign) {
            mContext = context;
            mSign = sign;
        }

        /**
         * Three nested try blocks: the inner catches parsing and database errors, the middle one
         * UnsupportedEncodingException from StringEntity, the outer everything else, including I/O
         * errors from execute; each returns false with the exception message.
         */
        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                // Request
                Client client = dbHelper.getCurrentClient();
                OpenQRAccountIn requestData = new OpenQRAccountIn();
                // The client is read again on this worker thread; a null client throws here and
                // ends in the outer catch.
                requestData.client_id = client.id;
                requestData.sid = dbHelper.getParam("sid");
                requestData.sign = mSign;

                String strData = Utils.ObjectToJson(requestData);

                try {
                    HttpPost httppost = new HttpPost(Utils.getURL() + "OpenQRAccount");
                    StringEntity se = new StringEntity(strData, HTTP.UTF_8);
                    httppost.setEntity(se);
                    httppost.setHeader("Accept", "application/json");
                    httppost.setHeader("Content-type", "application/json");
                    // A new DefaultHttpClient is created per request, and the body is read through
                    // Utils.getResponseBody before parsing.
                    HttpResponse response = new DefaultHttpClient().execute(httppost);
                    String responseBody = Utils.getResponseBody(response);

                    try {
                        // Response
                        openQRAccountOut = new GsonBuilder().create().fromJson(responseBody, OpenQRAccountOut.class);
                        // Gson returns null for an empty body, which is reported as an empty
                        // response instead of failing later.
                        if (openQRAccountOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }
                        if (openQRAccountOut.error != null) {
                            errorMessage = openQRAccountOut.error.message;
                            errorCode = openQRAccountOut.error.code;
                            return false;
                        }
                        // Records the time of successful contact; each task writes this same param
                        // on success.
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
            // Skips all UI work if the fragment was detached while the request ran, since dialogs,
            // getResources and the adapters need an attached fragment.
            if (QrOnlineFragment.this.isAdded()) {
                if (success) {
                    (new AlertDialog.Builder(mContext, R.style.AlertDialog))
                            .setTitle(R.string.attention).setMessage(String.format("Открыт счет: %1$s", openQRAccountOut.result))
                            .setPositiveButton("OK", null).show();
                    // Reloading accounts also starts a QR ids request for each account through
                    // updateAccList.
                    updateAccList();
                } else {
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                    // Server error codes 60101 and 60102 send the user to login and clear the
                    // stored sid; other codes only show the toast.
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

    // GET QR Accs
    class GetQrAccsTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * GetQrAccsTask fetches the client's QR accounts from GetQrAccs, stores them via
         * saveQrAccs and, on success, lets updateAccList chain the per-account QR requests. It is
         * started by requestQrAccs, which shows the progress view beforehand.
         */
        private final Context mContext;
        String errorMessage = "";
        int errorCode = 0;
        GetQrAccsOut getQrAccsOut;

        GetQrAccsTask(Context context) {
            mContext = context;
        }

        @Override
        protected void onPreExecute() {
        }

        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                Client client = dbHelper.getCurrentClient();
                // Request
                GetAccountsIn requestData = new GetAccountsIn();
                requestData.client_id = client.id;
                requestData.sid = dbHelper.getParam("sid");
                String strData = Utils.ObjectToJson(requestData);

                try {
                    HttpPost httppost = new HttpPost(Utils.getURL() + "GetQrAccs");
                    StringEntity se = new StringEntity(strData, HTTP.UTF_8);
                    httppost.setEntity(se);
                    httppost.setHeader("Accept", "application/json");
                    httppost.setHeader("Content-type", "application/json");
                    HttpResponse response = new DefaultHttpClient().execute(httppost);
                    String responseBody = Utils.getResponseBody(response);

                    try {
                        // Response
                        getQrAccsOut = new GsonBuilder().create().fromJson(responseBody, GetQrAccsOut.class);
                        if (getQrAccsOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }
                        if (getQrAccsOut.error != null) {
                            errorMessage = getQrAccsOut.error.message;
                            errorCode = getQrAccsOut.error.code;
                            return false;
                        }
                        // Stored under client.id, the same key getQrAccs reads back in
                        // updateAccList.
                        dbHelper.saveQrAccs(getQrAccsOut.result, client.id);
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
            if (QrOnlineFragment.this.isAdded()) {
                if (success) {
                    // The progress view stays up here; a failed GetQRIdsByAccountTask or a
                    // finished GetQRImagesTask hides it.
                    updateAccList();
                } else {
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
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

    // GET QR by account
    class GetQRIdsByAccountTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * GetQRIdsByAccountTask asks GetQRIdsByAccount for the QR ids of the single account mAcc
         * and stores them per branch and account; on success it hands over to GetQRImagesTask for
         * the same account. Several run at once when updateAccList loops over accounts.
         */
        private final Context mContext;
        String errorMessage = "";
        int errorCode = 0;
        GetQRbyAccountOut getQRbyAccountOut;
        String mAcc;

        GetQRIdsByAccountTask(Context context, String acc) {
            mContext = context;
            mAcc = acc;
        }

        @Override
        protected void onPreExecute() {
        }

        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                Client client = dbHelper.getCurrentClient();

                // Request
                GetQRbyAccountIn requestData = new GetQRbyAccountIn();
                requestData.client_id = client.id;
                requestData.sid = dbHelper.getParam("sid");
                requestData.acc = mAcc;
                String strData = Utils.ObjectToJson(requestData);

                try {
                    HttpPost httppost = new HttpPost(Utils.getURL() + "GetQRIdsByAccount");
                    StringEntity se = new StringEntity(strData, HTTP.UTF_8);
                    httppost.setEntity(se);
                    httppost.setHeader("Accept", "application/json");
                    httppost.setHeader("Content-type", "application/json");
                    HttpResponse response = new DefaultHttpClient().execute(httppost);
                    String responseBody = Utils.getResponseBody(response);
                    try {
                        // Response
                        getQRbyAccountOut = new GsonBuilder().create().fromJson(responseBody, GetQRbyAccountOut.class);
                        if (getQRbyAccountOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }
                        if (getQRbyAccountOut.error != null) {
                            errorMessage = getQRbyAccountOut.error.message;
                            errorCode = getQRbyAccountOut.error.code;
                            return false;
                        }
                        // Saved under the client's branch and mAcc, the same pair GetQRImagesTask
                        // and updateQrList read back.
                        dbHelper.saveQrs(getQRbyAccountOut.result.qrs, client.branch, mAcc);
                        // qrAccUpdateTime is written here rather than in GetQrAccsTask, so
                        // onResume's 60-second check measures time since the last successful id
                        // load for any account.
                        dbHelper.setParam("qrAccUpdateTime", Utils.todayWithSeconds());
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
            if (QrOnlineFragment.this.isAdded()) {
                if (success) {
                    // Images are fetched only after the ids are stored, because GetQRImagesTask
                    // iterates the stored items.
                    LoadQrImages(mAcc);
                } else {
                    // Hides progress on failure; on success GetQRImagesTask hides it when it
                    // finishes.
                    showProgress(false);
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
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

    // GET QR image
    class GetQRImagesTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * GetQRImagesTask fetches each stored QR of one account from GetQRbyId and saves it with
         * its description and image. Requests run one after another; the first failure stops the
         * loop, and items saved before it stay saved.
         */
        private final Context mContext;
        String errorMessage = "";
        int errorCode = 0;
        GetQRbyIdOut getQRbyIdOut;
        String mAcc;

        GetQRImagesTask(Context context, String acc) {
            mContext = context;
            mAcc = acc;
        }

        @Override
        protected void onPreExecute() {
        }

        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                Client client = dbHelper.getCurrentClient();

                // Request
                GetQRbyAccountIn requestData = new GetQRbyAccountIn();
                requestData.client_id = client.id;
                requestData.sid = dbHelper.getParam("sid");

                // This local list shadows the fragment's static qrs; it comes straight from the
                // database and is not shown.
                ArrayList<QrItem> qrs = dbHelper.getQrs(client.branch, mAcc);
                for (QrItem qr : qrs) {
                    // The QR id is sent in the request's acc field.
                    requestData.acc = qr.qr_id;
                    String strData = Utils.ObjectToJson(requestData);

                    try {
                        HttpPost httppost = new HttpPost(Utils.getURL() + "GetQRbyId");
                        StringEntity se = new StringEntity(strData, HTTP.UTF_8);
                        httppost.setEntity(se);
                        httppost.setHeader("Accept", "application/json");
                        httppost.setHeader("Content-type", "application/json");
                        HttpResponse response = new DefaultHttpClient().execute(httppost);
                        String responseBody = Utils.getResponseBody(response);
                        try {
                            // Response
                            getQRbyIdOut = new GsonBuilder().create().fromJson(responseBody, GetQRbyIdOut.class);
                            if (getQRbyIdOut == null) {
                                errorMessage = "Ошибка. Пустой ответ.";
                                return false;
                            }
                            if (getQRbyIdOut.error != null) {
                                errorMessage = getQRbyIdOut.error.message;
                                errorCode = getQRbyIdOut.error.code;
                                return false;
                            }

                            // A fresh item keeps branch, acc and qr_id from the stored one, so
                            // saveQr receives the description and image under the same keys.
                            QrItem newqr = new QrItem(qr.branch, qr.acc, qr.qr_id);
                            newqr.descr = getQRbyIdOut.result.descr;
                            // The image must be a PNG data URL with a payload: the 22-character
                            // prefix "data:image/png;base64," goes to qr_data and the rest to
                            // qr_img, e.g. "data:image/png;base64,AAAA" gives qr_img "AAAA". A
                            // bare prefix of length 22 or any other format fails the whole task.
                            if (getQRbyIdOut.result.qr.startsWith("data:image/png;base64,") && getQRbyIdOut.result.qr.length() > 22) {
                                newqr.qr_data = "data:image/png;base64,";
                                newqr.qr_img = getQRbyIdOut.result.qr.substring(22);
                                dbHelper.saveQr(newqr);
                                dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                            } else {
                                errorMessage = "Unknown Qr Image Prefix";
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
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            if (QrOnlineFragment.this.isAdded()) {
                // Progress is hidden and the list reloaded whether or not every image arrived, so
                // partial results are shown.
                showProgress(false);
                updateQrList();
                if (!success) {
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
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

    // DELETE QR by account
    class DeleteQRbyAccountTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * DeleteQRbyAccountTask asks DeleteQRbyAccount to delete the QRs of one account and, on
         * success, deletes the same branch and account pair from the local store.
         */
        private final Context mContext;
        String errorMessage = "";
        int errorCode = 0;
        /**
         * The reply is parsed as GetQRbyIdOut, and only its error field is checked.
         */
        GetQRbyIdOut getQRbyIdOut;
        QrAcc mQrAcc;

        DeleteQRbyAccountTask(Context context, QrAcc acc) throws CloneNotSupportedException {
            mContext = context;
            // Works on a copy made by QrAcc.clone; if cloning throws, the caller logs it and no
            // task starts.
            mQrAcc = (QrAcc) acc.clone();
        }

        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                Client client = dbHelper.getCurrentClient();

                // Request
                GetQRbyAccountIn requestData = new GetQRbyAccountIn();
                requestData.client_id = client.id;
                requestData.sid = dbHelper.getParam("sid");
                requestData.acc = mQrAcc.account;
                String strData = Utils.ObjectToJson(requestData);

                try {
                    HttpPost httppost = new HttpPost(Utils.getURL() + "DeleteQRbyAccount");
                    StringEntity se = new StringEntity(strData, HTTP.UTF_8);
                    httppost.setEntity(se);
                    httppost.setHeader("Accept", "application/json");
                    httppost.setHeader("Content-type", "application/json");
                    HttpResponse response = new DefaultHttpClient().execute(httppost);
                    String responseBody = Utils.getResponseBody(response);
                    try {
                        // Response
                        getQRbyIdOut = new GsonBuilder().create().fromJson(responseBody, GetQRbyIdOut.class);
                        if (getQRbyIdOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }
                        if (getQRbyIdOut.error != null) {
                            errorMessage = getQRbyIdOut.error.message;
                            errorCode = getQRbyIdOut.error.code;
                            return false;
                        }
                        // Local rows are removed only after the server reports no error.
                        dbHelper.deleteQrByAccount(mQrAcc.branch, mQrAcc.account);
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
            if (QrOnlineFragment.this.isAdded()) {
                showProgress(false);
                // The list is reloaded from the database afterwards, so after a successful delete
                // of the selected account its QRs disappear.
                updateQrList();
                if (!success) {
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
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

    // FUNCTIONS
    private void updateQrList() {
        // Re-reads the client and shows the stored QRs that have images for the selected account.
        // With no client or no selected account, the activity's clientIsNullReaction runs in its
        // place.
        currentClient = dbHelper.getCurrentClient();
        if (currentClient != null && currentQrAcc != null) {
            ArrayList<QrItem> new_qrs = dbHelper.getQrsWithImage(currentClient.branch, currentQrAcc.account);
            // qrs is replaced even when the adapter is null, keeping the click handler's index
            // source equal to the newest data.
            qrs = new_qrs;
            if (new_qrs != null && qrsAdapter != null) {
                qrsAdapter.refresh(new_qrs);
            }
        } else {
            ((BaseNavActivity) context).clientIsNullReaction();
        }
    }

    /**
     * Shows progress before fetching accounts; the ids or images tasks that follow hide it.
     */
    private void requestQrAccs() {
        showProgress(true);
        GetQrAccsTask task = new GetQrAccsTask(context);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void updateAccList() {
        currentClient = dbHelper.getCurrentClient();
        if (currentClient != null) {
            ArrayList<QrAcc> new_accs = dbHelper.getQrAccs(currentClient.id);
            // The new list replaces qr_accs, which the pager listener indexes, before the adapter
            // is refreshed with it.
            qr_accs = new_accs;
            if (new_accs != null) {
                qrAccsAdapter.refresh(new_accs);
            }
            // Starts one parallel ids request per account; each success chains its own images
            // task, so the list may be reloaded several times in any order.
            for (QrAcc acc : qr_accs) {
                requestQrIds(acc.account);
            }
        } else {
            ((BaseNavActivity) context).clientIsNullReaction();
        }
    }

    private void requestQrIds(String acc) {
        // Used both by onRefresh for the selected account and by updateAccList for every account.
        GetQRIdsByAccountTask task = new GetQRIdsByAccountTask(context, acc);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void LoadQrImages(String acc) {
        // Called from GetQRIdsByAccountTask.onPostExecute on the main thread, after the ids for
        // acc are stored.
        GetQRImagesTask task = new GetQRImagesTask(context, acc);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
