/*
 * Shows one account, passed in through the fragment arguments, as read-only fields and lets the
 * client switch two notification flags on it. onCreateView fills the fields from the Account and
 * DBHelper lookups; only when hasAccess for the client with "206" and "0" is true does it show the
 * two checkboxes and start GetNotificTask to fetch the current flags. Each checkbox click posts
 * both flags through SetNotificTask. Both tasks copy the returned flags into the shared account
 * field, save it through DBHelper and redraw the checkboxes with showCheckBoxes; error codes 60101
 * and 60102 send the user to login and clear the stored sid.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Account;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.GetNotificAccIn;
import uz.lexa.ipak.model.GetNotificAccOut;
import uz.lexa.ipak.model.NotifSettings;
import uz.lexa.ipak.model.SetNotificAccIn;
import uz.lexa.ipak.model.SetNotificAccOut;

public class AccountDetailsFragment extends Fragment implements View.OnClickListener
{
    /**
     * Static, so every instance shares the helper last created in onCreateView; both background
     * tasks read and write the database through it.
     */
    private static DBHelper dbHelper;
    private Context context;
    private View rootView;
    private Account account;
    private Client currentClient = new Client();
    private CheckBox cbNotifIn;
    private CheckBox cbNotifOut;

    /**
     * Stays false unless onCreateView finds arguments, so with no arguments neither the checkboxes
     * nor the network tasks are ever used.
     */
    private boolean hasAccessToNotif = false;

    /**
     * An empty Bundle is attached up front so the caller can put the Account into getArguments()
     * before the fragment is shown, and so the args null check in onCreateView normally passes.
     */
    public AccountDetailsFragment()
    {
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        context = getActivity();
        dbHelper = new DBHelper(context);
        currentClient = dbHelper.getCurrentClient();
        // Without a logged-in client there is nothing to show: the activity switches to login and
        // returns null, so none of the views or listeners below are set up.
        if (currentClient == null) { ((BaseNavActivity)context).goToLogin(); return null; }
        rootView = inflater.inflate(R.layout.content_account_details, container, false);

        AutoCompleteTextView atvBranch = (AutoCompleteTextView) rootView.findViewById(R.id.branch);
        AutoCompleteTextView atvAccount = (AutoCompleteTextView) rootView.findViewById(R.id.account);
        AutoCompleteTextView atvAccount_name = (AutoCompleteTextView) rootView.findViewById(R.id.account_name);
        AutoCompleteTextView atvVal = (AutoCompleteTextView) rootView.findViewById(R.id.val);
        AutoCompleteTextView atvS_in = (AutoCompleteTextView) rootView.findViewById(R.id.s_in);
        AutoCompleteTextView atvDt = (AutoCompleteTextView) rootView.findViewById(R.id.dt);
        AutoCompleteTextView atvCt = (AutoCompleteTextView) rootView.findViewById(R.id.ct);
        AutoCompleteTextView atvS_out = (AutoCompleteTextView) rootView.findViewById(R.id.s_out);
        AutoCompleteTextView atvState = (AutoCompleteTextView) rootView.findViewById(R.id.state);
        AutoCompleteTextView atvCanpay = (AutoCompleteTextView) rootView.findViewById(R.id.canpay);
        AutoCompleteTextView atvO_date = (AutoCompleteTextView) rootView.findViewById(R.id.o_date);
        AutoCompleteTextView atvL_date = (AutoCompleteTextView) rootView.findViewById(R.id.l_date);

        cbNotifIn = (CheckBox) rootView.findViewById(R.id.cbNotifIn);
        cbNotifOut = (CheckBox) rootView.findViewById(R.id.cbNotifOut);

        //перед использованием, отключаем возможность редактировать TextView
        atvBranch.setKeyListener(null);
        atvAccount.setKeyListener(null);
        atvAccount_name.setKeyListener(null);
        atvVal.setKeyListener(null);
        atvS_in.setKeyListener(null);
        atvDt.setKeyListener(null);
        atvCt.setKeyListener(null);
        atvS_out.setKeyListener(null);
        atvState.setKeyListener(null);
        atvCanpay.setKeyListener(null);
        atvO_date.setKeyListener(null);
        atvL_date.setKeyListener(null);

        Bundle args = getArguments();
        if (args != null)
        {
            // Precondition: the caller must have stored a Serializable Account under the key
            // "account"; every setText below dereferences it.
            account = (Account) args.getSerializable("account");

            hasAccessToNotif = dbHelper.hasAccess(currentClient.id, "206", "0"); //к настройкам уведомлений

            atvBranch.setText(account.branch);
            atvAccount.setText(account.account);
            atvAccount_name.setText(account.name);
            atvVal.setText(dbHelper.getValName(account.val));
            // Amounts go through Utils.correctSumma with the locale's decimal separator from
            // resources; incoming balance, debit, credit and outgoing balance are all formatted
            // the same way.
            atvS_in.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(account.s_in), true));
            atvDt.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(account.dt), true));
            atvCt.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(account.ct), true));
            atvS_out.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(account.s_out), true));
            atvState.setText(dbHelper.getAccountState(account.state));
            // Only canpay equal to 1 shows the yes string; 0 or any other value shows no.
            atvCanpay.setText(getString(account.canpay == 1 ? R.string.yes : R.string.no));
            atvO_date.setText(account.o_date);
            atvL_date.setText(account.l_date);

            // Shows the flags saved with the account first, before the network answer arrives, so
            // the checkboxes are not blank while GetNotificTask runs.
            showCheckBoxes();
        }

        cbNotifIn.setOnClickListener(this);
        cbNotifOut.setOnClickListener(this);

        // The thread pool executor lets this request run in parallel with other AsyncTasks instead
        // of waiting behind them on the default serial executor.
        if (hasAccessToNotif) new GetNotificTask(context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        if (getActivity() != null) ((DrawerLockerInterface)getActivity()).setDrawerEnabled(false);
        return rootView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        ((BaseNavActivity)context).setTitle(getString(R.string.account_details));
    }

    /**
     * Called from onCreateView and from both tasks' onPostExecute, so it must only run on the UI
     * thread; a flag value of 1 checks the box and any other value unchecks it.
     */
    private void showCheckBoxes()
    {
        if (hasAccessToNotif)
        {
            cbNotifIn.setChecked(account.notif_in == 1);
            cbNotifOut.setChecked(account.notif_out == 1);
            cbNotifIn.setVisibility(View.VISIBLE);
            cbNotifOut.setVisibility(View.VISIBLE);
        }
        else
        {
            cbNotifIn.setVisibility(View.GONE);
            cbNotifOut.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.cbNotifIn:
            case R.id.cbNotifOut:
                System.out.println(cbNotifIn.isChecked());
                System.out.println(cbNotifOut.isChecked());
                // Both checkboxes share this branch and always send the state of both, so one
                // click sends the full setting; for example In ticked and Out clear gives notif_in
                // 1 and notif_out 0.
                if (hasAccessToNotif)
                {
                    NotifSettings settings = new NotifSettings();
                    settings.notif_in = cbNotifIn.isChecked() ? 1 : 0;
                    settings.notif_out = cbNotifOut.isChecked() ? 1 : 0;
                    // The checkbox already shows the new state locally; on success showCheckBoxes
                    // redraws it from the flags the server returned, and on failure the tick stays
                    // as the user left it.
                    new SetNotificTask(context, settings).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR); //применяем настройки
                }
                break;
        }
    }

    /**
     * Reads and writes the enclosing fragment's account, currentClient and dbHelper from the
     * background thread, so it must only be started after onCreateView has set them.
     */
    class GetNotificTask extends AsyncTask<Void, Void, Boolean>
    {
        private final Context mContext;
        String errorMessage = "";
        int errorCode = 0;

        GetNotificTask(Context context)
        {
            mContext = context;
        }

        @Override
        protected Boolean doInBackground(Void... params)
        {
            try
            {
                // Each early return false leaves errorCode at 0, so onPostExecute only shows the
                // toast and never goes to login for this case.
                if (!Utils.isNetworkConnected(mContext)) {errorMessage = "Проверьте подключение к сети интернет"; return false;}

                GetNotificAccIn getNotificAccIn = new GetNotificAccIn();
                getNotificAccIn.client_id = currentClient.id;
                // The session id saved in the database is sent with every request; onPostExecute
                // clears it when the server answers with 60101 or 60102.
                getNotificAccIn.sid = dbHelper.getParam("sid");
                getNotificAccIn.acc = account.account;
                getNotificAccIn.phone = Utils.getPref(mContext, "phone");

                String json = Utils.ObjectToJson(getNotificAccIn);

                try
                {
                    HttpPost post = new HttpPost(Utils.getURL() + "GetNotificAcc");
                    post.setEntity(new StringEntity(json, "UTF-8"));
                    post.setHeader("Accept", "application/json");
                    post.setHeader("Content-type", "application/json");

                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(post);

                    String responseBody = Utils.getResponseBody(response);

                    try
                    {
                        Gson gson = new GsonBuilder().create();
                        GetNotificAccOut getNotificAccOut = gson.fromJson(responseBody, GetNotificAccOut.class);

                        // Gson returns null for an empty body, which is reported with its own
                        // message instead of an exception.
                        if (getNotificAccOut != null)
                        {
                            if (getNotificAccOut.error != null)
                            {
                                errorMessage = getNotificAccOut.error.message;
                                errorCode = getNotificAccOut.error.code;
                                return false;
                            }
                            // The fetched flags replace those in the shared account and are saved,
                            // so the next opening of this screen shows them before any network
                            // call.
                            account.notif_in = getNotificAccOut.result.notif_in;
                            account.notif_out = getNotificAccOut.result.notif_out;
                            dbHelper.saveAccount(account);
                            // Only a fully successful reply records the connection time; every
                            // failure path returns before this.
                            dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                        }
                        else {errorMessage = "Ошибка. Пустой ответ."; return false;}
                    }
                    catch (Exception e)
                    {
                        // Catches parse errors and any failure in reading the result, so a
                        // malformed reply becomes a toast instead of a crash.
                        errorMessage = e.getMessage();
                        return false;
                    }
                }
                catch (UnsupportedEncodingException e) {errorMessage = e.getMessage(); return false;}
            }
            catch (Exception e) {errorMessage = e.getMessage(); return false;}
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success)
        {
            // The task may finish after the user has left the screen; without this check
            // showCheckBoxes and the toast would run against a fragment that is no longer
            // attached.
            if (isAdded())
            {
                if (success)
                {
                    showCheckBoxes();
                }
                else
                {
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                    // goToLogin runs before the sid is cleared; codes other than these two only
                    // produce the toast.
                    switch(errorCode)
                    {
                        case 60101:
                        case 60102:
                            ((BaseNavActivity)mContext).goToLogin();
                            dbHelper.setParam("sid", "");
                    }
                }
            }
        }
    }

    /**
     * Same request and reply flow as GetNotificTask, but it posts the chosen flags to
     * SetNotificAcc and applies the flags the reply carries back.
     */
    class SetNotificTask extends AsyncTask<Void, Void, Boolean>
    {
        private final Context mContext;
        final NotifSettings mSettings;
        String errorMessage = "";
        int errorCode = 0;

        SetNotificTask(Context context, NotifSettings settings)
        {
            mContext = context;
            mSettings = settings;
        }

        @Override
        protected Boolean doInBackground(Void... params)
        {
            try
            {
                if (!Utils.isNetworkConnected(mContext)) {errorMessage = "Проверьте подключение к сети интернет"; return false;}

                SetNotificAccIn setNotificAccIn = new SetNotificAccIn();
                setNotificAccIn.client_id = currentClient.id;
                setNotificAccIn.sid = dbHelper.getParam("sid");
                setNotificAccIn.acc = account.account;
                setNotificAccIn.phone = Utils.getPref(mContext, "phone");

                // The settings object inside SetNotificAccIn is filled in place, so
                // SetNotificAccIn must create it itself; the values come from the snapshot taken
                // at click time, not from the checkboxes now.
                setNotificAccIn.settings.notif_in = mSettings.notif_in;
                setNotificAccIn.settings.notif_out = mSettings.notif_out;

                String json = Utils.ObjectToJson(setNotificAccIn);

                try
                {
                    HttpPost post = new HttpPost(Utils.getURL() + "SetNotificAcc");
                    post.setEntity(new StringEntity(json, "UTF-8"));
                    post.setHeader("Accept", "application/json");
                    post.setHeader("Content-type", "application/json");

                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(post);

                    String responseBody = Utils.getResponseBody(response);

                    try
                    {
                        Gson gson = new GsonBuilder().create();
                        SetNotificAccOut setNotificAccOut = gson.fromJson(responseBody, SetNotificAccOut.class);

                        if (setNotificAccOut != null)
                        {
                            if (setNotificAccOut.error != null)
                            {
                                errorMessage = setNotificAccOut.error.message;
                                errorCode = setNotificAccOut.error.code;
                                return false;
                            }
                            // The server's reply, not the requested values, becomes the saved
                            // state, so what showCheckBoxes draws matches the stored setting.
                            account.notif_in = setNotificAccOut.result.notif_in;
                            account.notif_out = setNotificAccOut.result.notif_out;
                            dbHelper.saveAccount(account);
                            dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                        }
                        else {errorMessage = "Ошибка. Пустой ответ."; return false;}
                    }
                    catch (Exception e)
                    {
                        errorMessage = e.getMessage();
                        return false;
                    }
                }
                catch (UnsupportedEncodingException e) {errorMessage = e.getMessage(); return false;}
            }
            catch (Exception e) {errorMessage = e.getMessage(); return false;}
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success)
        {
            // Same detach guard and error handling as in GetNotificTask.
            if (isAdded())
            {
                if (success)
                {
                    showCheckBoxes();
                }
                else
                {
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                    switch(errorCode)
                    {
                        case 60101:
                        case 60102:
                            ((BaseNavActivity)mContext).goToLogin();
                            dbHelper.setParam("sid", "");
                    }
                }
            }
        }
    }
}
