/*
 * Shows the client's cash orders in a pull-to-refresh list, filled first from the local database
 * and then refreshed from the server. GetCashOrdersTask posts the client id and session id to
 * GetCashOrders, replaces the stored orders and redraws the list through updateList.
 * SendCashOrdersTask signs the checked orders with a PIN-protected certificate, posts each one to
 * SaveCashOrder and stores the state and id the server returns. Both tasks use the static
 * dbHelper, items, filter and currentClient fields, so onCreateView must run first to open the
 * database and build the adapter. The options menu offers sign and delete only for checked orders
 * in state 0.
 */
package uz.lexa.ipak;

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

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.model.Certificate;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.Filter;
import uz.lexa.ipak.model.GetAccountsIn;
import uz.lexa.ipak.model.SavePaymentOut;
import uz.lexa.ipak.model.Sign;
import uz.lexa.ipak.model.cash.CashOrder;
import uz.lexa.ipak.model.cash.CashOrderItem;
import uz.lexa.ipak.model.cash.GetCashOrdersOut;
import uz.lexa.ipak.model.cash.SaveCashOrderIn;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DBHelper;
import uz.lexa.ipak.screens.DocumentsInterface;
import uz.lexa.ipak.screens.DrawerLockerInterface;
import uz.lexa.ipak.screens.Utils;

/**
 * Implements DocumentsInterface so the host activity can push a new filter or ask for the menu to
 * be rebuilt.
 */
public class CashOrdersFragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener, DocumentsInterface {

    /**
     * Built in onCreateView; the options menu and the delete dialog read its checked rows, so both
     * rely on the view having been created.
     */
    private CashOrdersAdapter cashOrdersAdapter;
    /**
     * Static, so it is shared by every instance of the fragment and by both tasks, and it is
     * replaced each time a view is created.
     */
    private static DBHelper dbHelper;
    /**
     * updateList swaps in a fresh list from the database and hands it to the adapter, so the row
     * click handler always reads the list currently shown.
     */
    private static ArrayList<CashOrderItem> items;
    private Context context;

    private View mProgressView;
    /**
     * Static filter; only its acc field is used here, passed to the adapter each time the list is
     * redrawn.
     */
    private static Filter filter = new Filter();
    private FloatingActionButton floatingActionButton;
    /**
     * Reread from the database by most methods before use, so a client change made elsewhere is
     * picked up.
     */
    private static Client currentClient = new Client();
    private SwipyRefreshLayout swipyRefreshLayout;
    private TextView tvLastDocumentsUpdate;

    private SendCashOrdersTask mSendCashOrdersTask = null;

    /**
     * An empty arguments bundle means onResume always finds a bundle, so its fetch check runs even
     * when the caller passes no arguments.
     */
    public CashOrdersFragment() {
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View fragmentView;

        context = getActivity();
        dbHelper = new DBHelper(context);
        currentClient = dbHelper.getCurrentClient();

        // Without a logged-in client there is nothing to show: the activity goes to login and no
        // view is returned.
        if (currentClient == null) {
            ((BaseNavActivity) context).goToLogin();
            return null;
        }

        items = new ArrayList<>();
        // Cached orders are shown at once; onResume decides whether a fetch from the server is
        // needed.
        items = dbHelper.getCashOrders(currentClient);

        fragmentView = inflater.inflate(R.layout.content_swift, container, false);

        swipyRefreshLayout = fragmentView.findViewById(R.id.swipyrefreshlayout);
        swipyRefreshLayout.setOnRefreshListener(this);

        ListView lvDocuments = fragmentView.findViewById(R.id.lvDocuments);
        cashOrdersAdapter = new CashOrdersAdapter(getActivity(), items);
        lvDocuments.setAdapter(cashOrdersAdapter);
        // A tap opens the order editor with that order; the floating button below opens it with
        // null to create a new one.
        lvDocuments.setOnItemClickListener((listItemsParent, listItem, position, id) -> {
            CashOrderItem d = items.get(position);
            if (d != null) ((BaseNavActivity) context).goToCashOrderNew(d);
        });

        tvLastDocumentsUpdate = fragmentView.findViewById(R.id.tvLastDocumentsUpdate);

        TextView tvNoDocuments = fragmentView.findViewById(R.id.tvNoDocuments);
        // The "no documents" text replaces the list whenever the adapter is empty.
        lvDocuments.setEmptyView(tvNoDocuments);

        mProgressView = fragmentView.findViewById(R.id.progress);

        floatingActionButton = fragmentView.findViewById(R.id.floating_action_button);
        floatingActionButton.setOnClickListener(view -> ((BaseNavActivity) context).goToCashOrderNew(null));

        // Must run after the floating button is found, since it may hide it.
        addButtonSet();

        //включить выезжающую панель
        if (getActivity() != null) ((DrawerLockerInterface) getActivity())
                .setDrawerEnabled(true);

        return fragmentView;

    }

    /**
     * Hides the new-order button when the client lacks the access right checked with "217" and
     * "1"; the same check decides whether signing is offered in the menu.
     */
    private void addButtonSet() {
        if (floatingActionButton != null) {
            if (!dbHelper.hasAccess(currentClient.id, "217", "1")) {
                floatingActionButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Visibility is set before the fade and again when it ends, so the view ends up visible or
     * gone to match show, whatever alpha it reached.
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

    private void getDocuments(Filter filter) {
        // The fetch runs on the thread pool executor so it does not queue behind other AsyncTasks;
        // the task hides the progress view when it finishes.
        showProgress(true);
        GetCashOrdersTask getDocumentsListTask = new GetCashOrdersTask(context);
        getDocumentsListTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Rereads the client and the stored orders, passes them to the adapter with filter.acc, then
     * shows the last update time; with no client the activity's clientIsNullReaction handles it.
     */
    private void updateList() {
        currentClient = dbHelper.getCurrentClient();
        items.clear();
        if (currentClient != null) {
            items = dbHelper.getCashOrders(currentClient);
            cashOrdersAdapter.refresh(items, filter.acc);
            updateTime();
        } else ((BaseNavActivity) context).clientIsNullReaction();
    }

    /**
     * Shows the saved cashOrdersUpdateTime, or an empty time when there is no client.
     */
    private void updateTime() {
        String s;
        currentClient = dbHelper.getCurrentClient();
        if (currentClient != null) {
            s = dbHelper.getParam("cashOrdersUpdateTime");
        } else {
            s = "";
        }

        // Tasks call this after they finish, when the fragment may be detached, and getString
        // needs an attached fragment.
        if (isAdded()) {
            tvLastDocumentsUpdate.setText(String.format("%s : %s", getString(R.string.date_of_update), s));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ((BaseNavActivity) context).setTitle(getString(R.string.cash_orders));

        // Any exception in this check is only printed, and the cached list stays on screen.
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                String todo = (String) bundle.getSerializable("todo");
                if (todo != null && todo.equalsIgnoreCase("refresh")) {
                    new Handler().postDelayed(() -> { if (isAdded()) getDocuments(filter); }, 1000);
                } else {
                    if (Utils.secondsGoneFromDate(dbHelper.getParam("cashOrdersUpdateTime")) > 60 || items.size() == 0)
                        getDocuments(filter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Pulling the list in either direction runs the same full fetch.
        getDocuments(filter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the sign and delete actions can appear.
        setHasOptionsMenu(true);
        context = getActivity();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.cash_order_menu, menu);

        currentClient = dbHelper.getCurrentClient();

        final MenuItem menuItemSign = menu.findItem(R.id.act_sign);
        final MenuItem menuItemDelete = menu.findItem(R.id.act_delete);
        menuItemSign.setVisible(false);
        menuItemDelete.setVisible(false);

        if (cashOrdersAdapter.getCheckedDocuments().size() > 0) {
            CashOrderItem item = cashOrdersAdapter.getCheckedDocuments().get(0);
            menuItemSign.setVisible(item != null && item.state == 0 && dbHelper.hasAccess(currentClient.id, "217", "1"));
            menuItemDelete.setVisible(item != null && item.state == 0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        String signMethod = dbHelper.getParam("signMethod");

        switch (item.getItemId()) {
            case R.id.act_sign:

                String login = dbHelper.getParam("login");
                // Signing needs a stored certificate with a non-empty number for the saved login;
                // without one the action does nothing but is still reported as handled.
                final Certificate certificate = dbHelper.getCertificate(login);

                if (certificate == null || certificate.num.length() <= 0) {
                    break;
                }

                AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AlertDialog);

                String st = getString(R.string.sign_dialog_title);
                alert.setTitle(st);

                // Only the last six characters of the certificate number are shown: a number
                // ABCD123456 appears as ***123456.
                st = String.format(getString(R.string.sign_dialog_message), "***" + certificate.num.substring(certificate.num.length() - 6));

                alert.setMessage(st);
                final EditText edittext = new EditText(context);

                // The PIN is masked like a password.
                edittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                edittext.setHint("PIN");
                alert.setView(edittext);

                // On OK the checked orders are signed with method 4, the certificate number and
                // the typed PIN, then handed to a SendCashOrdersTask. The PIN is not checked here;
                // signing errors are reported by the task.
                alert.setPositiveButton("OK", (dialog, which) -> {
                    String pin = edittext.getText().toString();
                    final int signMethod1 = 4;
                    Sign sign1 = new Sign(signMethod1, certificate.num, pin);
                    ArrayList<CashOrder> cashOrders = Utils.signCashOrders(cashOrdersAdapter.getCheckedDocuments(), sign1);
                    mSendCashOrdersTask = new SendCashOrdersTask(context, cashOrders);
                    mSendCashOrdersTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                });

                alert.setNegativeButton("Cancel", (dialog, whichButton) -> dialog.cancel());

                alert.show();

                break;
            case R.id.act_delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
                // Both buttons use dialogClickListener, which tells them apart by the button code.
                builder.setMessage(getString(R.string.delete_documents_alert))
                        .setPositiveButton(getString(R.string.yes), dialogClickListener)
                        .setNegativeButton(getString(R.string.no), dialogClickListener)
                        .show();
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Yes deletes, from the local database only, each checked order whose order_id is negative,
     * then fetches from the server again; orders with any other order_id are left alone. No does
     * nothing.
     */
    private final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    for (CashOrderItem cashOrderItem : cashOrdersAdapter.getCheckedDocuments()) {
                        if (cashOrderItem.checked && cashOrderItem.order_id < 0) {
                            dbHelper.deleteCashOrder(cashOrderItem);
                        }
                    }
                    getDocuments(filter);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        }
    };

    @Override
    public void updateDocumentsList(Filter filter) {
        // Copies the incoming filter into the static field, so later changes to the caller's
        // object do not affect this list, then fetches.
        this.filter = new Filter(filter);
        getDocuments(CashOrdersFragment.filter);
    }

    @Override
    public void updateMenu() {
        // Rebuilds the options menu so the visibility of sign and delete follows the current
        // checks.
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Sends the signed orders one by one and stops at the first failure; orders already sent keep
     * their new state and id.
     */
    class SendCashOrdersTask extends AsyncTask<Void, Void, Boolean> {

        private final Context mContext;
        final ArrayList<CashOrder> mPayments;
        /**
         * Set on failure and read by onPostExecute; errorCode stays 0 unless the server returns an
         * error.
         */
        String errorMessage = "";
        int errorCode = 0;

        SendCashOrdersTask(Context context, ArrayList<CashOrder> cashOrders) {
            mContext = context;
            // The task works on its own list, so later changes to the list passed in do not change
            // what is sent.
            mPayments = new ArrayList<>(cashOrders);
        }

        @Override
        protected void onPreExecute() {
            if (swipyRefreshLayout != null) swipyRefreshLayout.setRefreshing(true);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            updateList();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            try {

                // A fixed connection message is returned for the toast when there is no network.
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                Client currentClient = dbHelper.getCurrentClient();

                Certificate certificate = null;
                if (mPayments.size() > 0) {
                    SaveCashOrderIn saveCashOrderIn;

                    // The certificate is looked up once, from the first order's signature: method
                    // 6 passes null to signText, any other method loads the PFX by the signature's
                    // certificate number. Every order is signed with that one certificate.
                    if (mPayments.get(0).sign.method != 6) {
                        certificate = dbHelper.getPfx(mPayments.get(0).sign.sert_num);
                    }

                    for (CashOrder payment : mPayments) {

                        saveCashOrderIn = new SaveCashOrderIn();
                        saveCashOrderIn.client_id = currentClient.id;
                        saveCashOrderIn.sid = dbHelper.getParam("sid");
                        try {
                            // A CloneNotSupportedException while building the request order ends
                            // the whole send.
                            saveCashOrderIn.payment = new CashOrder(payment);
                        } catch (CloneNotSupportedException e) {
                            errorMessage = e.getMessage();
                            return false;
                        }

                        // For branch 00444, account 20208000900 and summa 150000 the text is
                        // "branch":"00444","account":"20208000900","summa":150000, with no
                        // surrounding braces. Locale.US keeps the number in ASCII digits.
                        String textForSign = String.format(Locale.US, "\"branch\":\"%s\",\"account\":\"%s\",\"summa\":%d", payment.document.branch, payment.document.acc_cl, payment.document.summa);
                        textForSign = Utils.RemoveUnwantedChar(context, textForSign);

                        try {
                            // On a signing failure a wrong-password message is replaced with a
                            // fixed PIN message, the order is saved back with state 0 and the send
                            // stops, so later orders are not sent.
                            saveCashOrderIn.payment.sign = Utils.signText(textForSign, payment.sign, certificate);
                        } catch (Exception e) {
                            errorMessage = e.getMessage();
                            if (errorMessage != null && errorMessage.contains("wrong password"))
                                errorMessage = "Неверный пароль на ЭЦП";
                            payment.document.state = 0;
                            dbHelper.saveCashOrder(payment.document);
                            return false;
                        }

                        String jsonString = Utils.ObjectToJson(saveCashOrderIn);

                        try {
                            String URL = Utils.getURL() + "SaveCashOrder";
                            HttpPost request = new HttpPost(URL);

                            StringEntity params = new StringEntity(jsonString, "UTF-8");
                            request.setEntity(params);
                            request.setHeader("Accept", "application/json");
                            request.setHeader("Content-type", "application/json");
                            HttpClient httpClient = new DefaultHttpClient();
                            HttpResponse response = httpClient.execute(request);
                            String responseBody = Utils.getResponseBody(response);

                            try {
                                Gson gson = new GsonBuilder().create();
                                SavePaymentOut savePaymentOut = gson.fromJson(responseBody, SavePaymentOut.class);
                                // A server error saves the order unchanged and stops with its
                                // message and code. On success the local row is deleted and saved
                                // again with state 1 and the server's result as order_id.
                                if (savePaymentOut != null) {
                                    if (savePaymentOut.error != null) {
                                        errorMessage = savePaymentOut.error.message;
                                        errorCode = savePaymentOut.error.code;
                                        dbHelper.saveCashOrder(payment.document);
                                        return false;
                                    }
                                    dbHelper.deleteCashOrder(payment.document);
                                    payment.document.state = 1;
                                    payment.document.order_id = savePaymentOut.result;
                                    dbHelper.saveCashOrder(payment.document);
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
                }

                // Recorded only after every order in the list went through.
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
                if (success) {
                    updateList();
                } else {
                    switch (errorCode) {
                        case 60101:
                        case 60102:
                            ((BaseNavActivity) mContext).goToLogin();
                            dbHelper.setParam("sid", "");
                            break;
                        default:
                            Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                }
                swipyRefreshLayout.setRefreshing(false);
            }
        }

    }

    /**
     * Fetches the client's cash orders from the server and replaces the stored copy used by the
     * list.
     */
    class GetCashOrdersTask extends AsyncTask<Void, Void, Boolean> {

        private final Context mContext;
        String errorMessage = "";
        int errorCode = 0;

        GetCashOrdersTask(Context context) {
            mContext = context;
        }

        @Override
        protected void onPreExecute() {
            if (swipyRefreshLayout != null) swipyRefreshLayout.setRefreshing(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            try {

                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                Client currentClient = dbHelper.getCurrentClient();

                // The request body holds only the client id and session id.
                GetAccountsIn getAccountsIn = new GetAccountsIn();
                getAccountsIn.client_id = currentClient.id;
                getAccountsIn.sid = dbHelper.getParam("sid");

                String jsonString = Utils.ObjectToJson(getAccountsIn);

                try {
                    String URL = Utils.getURL() + "GetCashOrders";
                    HttpPost request = new HttpPost(URL);

                    StringEntity params = new StringEntity(jsonString, "UTF-8");
                    request.setEntity(params);
                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");
                    HttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(request);
                    String responseBody = Utils.getResponseBody(response);

                    try {
                        Gson gson = new GsonBuilder().create();
                        GetCashOrdersOut getCashOrdersOut = gson.fromJson(responseBody, GetCashOrdersOut.class);
                        if (getCashOrdersOut != null) {
                            if (getCashOrdersOut.error != null) {
                                errorMessage = getCashOrdersOut.error.message;
                                errorCode = getCashOrdersOut.error.code;
                                return false;
                            }

                            // Stored orders are cleared and replaced only after a response without
                            // an error, so a server error or an empty response leaves the cached
                            // list in place.
                            dbHelper.clearCashOrders();
                            dbHelper.saveCashOrders(getCashOrdersOut.result, currentClient.id);
                            // This time drives the 60-second check in onResume and the text shown
                            // by updateTime.
                            dbHelper.setParam("cashOrdersUpdateTime", Utils.todayWithSeconds());
                            dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());

                            publishProgress();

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
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // Hides the progress view first. Failures are silent here except 60101 and 60102,
            // which go to login and clear the sid.
            if (isAdded()) {
                showProgress(false);
                if (success) {
                    updateList();
                } else {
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
                swipyRefreshLayout.setRefreshing(false);
            }
        }

    }

}
