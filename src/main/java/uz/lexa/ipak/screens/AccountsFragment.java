/*
 * Lists the current client's accounts and refreshes them from the server. The screen always draws
 * the accounts already cached in the database first, then onResume and every swipe call
 * getAccounts, which starts GetAccountsTask unless one is running. The task posts the client id
 * and session id, saves the returned accounts and the update time through DBHelper, and on success
 * updateList reloads the list from the database into the adapter. Error codes 60101 and 60102 send
 * the user to login and clear the stored sid.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Account;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.GetAccountsIn;
import uz.lexa.ipak.model.GetAccountsOut;

public class AccountsFragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener
{
    private Context context;
    private SwipyRefreshLayout swipyRefreshLayout;
    private AccountsAdapter accountsAdapter;
    /**
     * Static and shared with the item click handler; updateList replaces it and hands the same
     * list to the adapter, so a clicked position maps to the account drawn there.
     */
    private static ArrayList<Account> accounts;
    private TextView tvLastAccountUpdate;
    private boolean updateComplete = true; //защита от множественного срабатывания по свайпу
    private static DBHelper dbHelper;
    private static Client currentClient = new Client();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        context = getActivity();
        dbHelper = new DBHelper(context);
        currentClient = dbHelper.getCurrentClient();
        if (currentClient == null) ((BaseNavActivity)context).goToLogin();
        accounts = currentClient != null ? dbHelper.getAccounts(currentClient.id) : new ArrayList<Account>(); //всегда сразу пробуем загрузить данные из БД
        View view = inflater.inflate(R.layout.content_accounts, container, false);

        swipyRefreshLayout = (SwipyRefreshLayout)view.findViewById(R.id.swipyrefreshlayout);
        swipyRefreshLayout.setOnRefreshListener(this);

        ListView lvMain = (ListView) view.findViewById(R.id.lvAccounts);
        accountsAdapter = new AccountsAdapter(getActivity(), accounts);
        lvMain.setAdapter(accountsAdapter);
        // Opening an account passes the Account object itself to the activity, which carries it on
        // to the details screen.
        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                //Выбрана позиция в списке
                Account account = accounts.get(position);
                ((BaseNavActivity)context).goToAccountDetails(account);
            }
        });

        TextView tvNoAccounts = (TextView) view.findViewById(R.id.tvNoAccounts);
        // When the adapter has no accounts, the list shows the tvNoAccounts text instead.
        lvMain.setEmptyView(tvNoAccounts);

        tvLastAccountUpdate = (TextView) view.findViewById(R.id.tvLastAccountUpdate);

        // Fills the list and the update-time label from the database before any network result
        // arrives.
        updateList();

        if (getActivity() != null) ((DrawerLockerInterface)getActivity()).setDrawerEnabled(true);
        return view;
    }

    private void getAccounts()
    {
        // updateComplete is cleared in onPreExecute and set again in onPostExecute.
        if (updateComplete)
        {
            new GetAccountsTask(context).execute();
        }
    }

    /**
     * Reloads from the database rather than using the network reply directly, so the list always
     * shows what was saved; with no client the activity's clientIsNullReaction handles it.
     */
    public void updateList()
    {
        currentClient = dbHelper.getCurrentClient();
        if (currentClient != null)
        {
            accounts = dbHelper.getAccounts(currentClient.id);
            accountsAdapter.refresh(accounts);
            updateTime();
        }
        else
        {
            ((BaseNavActivity)context).clientIsNullReaction();
        }
    }

    /**
     * Produces text like "label : saved time" with the date_of_update string, using the
     * accountsUpdateTime value the task stores.
     */
    private void updateTime()
    {
        String time = currentClient != null ? dbHelper.getParam("accountsUpdateTime") : "";
        tvLastAccountUpdate.setText(String.format("%s : %s", getString(R.string.date_of_update), time));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        ((BaseNavActivity)context).setTitle(getString(R.string.accounts));
        // Every return to this screen asks the server for fresh accounts, as does each swipe
        // through onRefresh.
        getAccounts();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction)
    {
        getAccounts();
    }

    /**
     * execute() runs on AsyncTask's default serial executor; onPreExecute runs on the UI thread
     * before the work starts, so the updateComplete guard is set before a second call can pass.
     */
    class GetAccountsTask extends AsyncTask<Void, Void, Boolean>
    {
        private final Context mContext;
        String errorMessage = "";
        int errorCode = 0;

        GetAccountsTask(Context context)
        {
            mContext = context;
        }

        @Override
        protected void onPreExecute()
        {
            updateComplete = false;
        }

        @Override
        protected Boolean doInBackground(Void... params)
        {
            try
            {
                if (!Utils.isNetworkConnected(mContext)) {errorMessage = "Проверьте подключение к сети интернет"; return false;}

                GetAccountsIn getAccountsIn = new GetAccountsIn();
                // The client is read again inside the task, so an account switch since the screen
                // opened uses the newer client id.
                Client currentClient = dbHelper.getCurrentClient();
                getAccountsIn.client_id = currentClient.id;
                getAccountsIn.sid = dbHelper.getParam("sid");

                String json = Utils.ObjectToJson(getAccountsIn);

                try
                {
                    // Uses the Utils.getNewURL() base with an "Accounts/" path, unlike the
                    // notification requests on the details screen.
                    HttpPost post = new HttpPost(Utils.getNewURL() + "Accounts/GetAccounts");
                    post.setEntity(new StringEntity(json, "UTF-8"));
                    post.setHeader("Accept", "application/json");
                    post.setHeader("Content-type", "application/json");

                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(post);

                    String responseBody = Utils.getResponseBody(response);

                    try
                    {
                        Gson gson = new GsonBuilder().create();
                        GetAccountsOut out = gson.fromJson(responseBody, GetAccountsOut.class);

                        if (out != null)
                        {
                            if (out.error != null)
                            {
                                errorMessage = out.error.message;
                                errorCode = out.error.code;
                                return false;
                            }
                            else
                            {
                                // The accounts and both time stamps are only saved when the reply
                                // has no error; any failure leaves the cached list as it was.
                                dbHelper.saveAccounts(out.result, currentClient.id);
                                dbHelper.setParam("accountsUpdateTime", Utils.todayWithSeconds());
                                dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                            }
                        }
                        else
                        {
                            errorMessage = "Ошибка. Пустой ответ."; return false;
                        }
                    }
                    catch (Exception e)
                    {
                        errorMessage = e.getMessage();
                        return false;
                    }
                }
                catch (UnsupportedEncodingException e)
                {
                    errorMessage = e.getMessage();
                    return false;
                }
            }
            catch (Exception e)
            {
                errorMessage = e.getMessage();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success)
        {
            // Cleared before the isAdded check, so a task that finishes after the fragment is
            // detached still lets the next refresh start.
            updateComplete = true;
            if (isAdded())
            {
                if (success)
                {
                    updateList();
                }
                else
                {
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                    // goToLogin runs before the sid is cleared; any other code, including 0 from
                    // local failures, only shows the toast.
                    switch(errorCode)
                    {
                        case 60101:
                        case 60102:
                            ((BaseNavActivity)mContext).goToLogin();
                            dbHelper.setParam("sid", "");
                    }
                }
                // The spinner stops after either outcome, but only while the fragment is added.
                swipyRefreshLayout.setRefreshing(false);
            }
        }
    }
}
