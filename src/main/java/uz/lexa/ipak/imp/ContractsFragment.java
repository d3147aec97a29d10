/*
 * Lists the current client's import contracts, showing what is stored in the local database first
 * and refreshing it from the server on each resume or swipe. GetContractsTask posts the client id
 * and session id to the ImpContracts endpoint on a background thread, replaces the stored
 * contracts with the result and stamps the update time; its onPostExecute then reloads the list
 * from the database through updateList. Tapping a row starts GetContractDetailsTask, which fetches
 * that contract's details from ImpContractDetails and asks the host activity to open them. Both
 * tasks share the updateComplete flag, so only one request is in flight at a time.
 */
package uz.lexa.ipak.imp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.GetPatternsIn;
import uz.lexa.ipak.model.imp.Contract;
import uz.lexa.ipak.model.imp.GetImpContractDetailsIn;
import uz.lexa.ipak.model.imp.ImpContractDetailsOut;
import uz.lexa.ipak.model.imp.ImpContractsOut;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DBHelper;
import uz.lexa.ipak.screens.DrawerLockerInterface;
import uz.lexa.ipak.screens.Utils;

public class ContractsFragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener {
    /**
     * Static, so shared by every instance of this fragment; it is recreated in each onCreateView
     * and used by both tasks from their worker threads.
     */
    private static DBHelper dbHelper;
    private static Client currentClient = new Client();
    /**
     * Kept as the same list object the adapter holds after each refresh, which keeps a clicked
     * position and the adapter's rows in step.
     */
    private static ArrayList<Contract> contracts;
    private ContractsAdapter contactsAdapter;
    private Context context;
    private TextView tvLastContractsUpdate;
    /**
     * True while no task is running; it is set false in a task's onPreExecute and back to true in
     * its onPostExecute, both on the main thread, so a request made meanwhile is dropped rather
     * than queued.
     */
    private boolean updateComplete = true;
    private View mProgressView;
    private SwipyRefreshLayout swipyRefreshLayout;

    public ContractsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();

        dbHelper = new DBHelper(context);
        currentClient = dbHelper.getCurrentClient();

        // A null client sends the user to login but the method still builds the view; if the
        // database still has no client when updateList runs, it calls clientIsNullReaction instead
        // of loading rows.
        if (currentClient == null) {
            ((BaseNavActivity) context).goToLogin();
        }

        // Starts empty so the adapter has a list to wrap before updateList swaps in the stored
        // contracts.
        contracts = new ArrayList<>();

        View view = inflater.inflate(R.layout.content_contracts, container, false);

        swipyRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipyrefreshlayout);
        swipyRefreshLayout.setOnRefreshListener(this);

        mProgressView = view.findViewById(R.id.progress);

        ListView lvItems = (ListView) view.findViewById(R.id.lvItems);
        contactsAdapter = new ContractsAdapter(context, contracts);
        lvItems.setAdapter(contactsAdapter);
        lvItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the static list, which updateList keeps identical to the adapter's
                // list, so the position maps to the row that was tapped.
                Contract selectedItem = ContractsFragment.contracts.get(position);
                if (selectedItem != null) {
                    showProgress(true);
                    getContractDetails(selectedItem.idn);
                }
            }
        });

        TextView tvNoItems = (TextView) view.findViewById(R.id.tvNoItems);
        // The empty view is shown whenever the adapter reports zero items and hidden otherwise.
        lvItems.setEmptyView(tvNoItems);

        tvLastContractsUpdate = (TextView) view.findViewById(R.id.tvLastContractsUpdate);

        // Stored rows are shown straight away; the network refresh starts later, from onResume.
        updateList();

        // Re-enables the drawer that ContractDetailsFragment turns off.
        if (getActivity() != null) {
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(true);
        }

        return view;
    }

    private void getContracts() {
        // Skipped while another request is pending, and the progress view is shown only when a
        // task is actually started.
        if (updateComplete) {
            showProgress(true);
            new GetContractsTask(context).execute();
        }
    }

    private void getContractDetails(String idn) {
        if (updateComplete) {
            new ContractsFragment.GetContractDetailsTask(context, idn).execute();
        }
    }


    /**
     * Reloads from the database rather than from a task result: the static field and the adapter
     * both get the new list, then the update label is rewritten.
     */
    public void updateList() {
        currentClient = dbHelper.getCurrentClient();
        if (currentClient != null) {
            ContractsFragment.contracts = dbHelper.getContracts(currentClient.id);
            contactsAdapter.refresh(ContractsFragment.contracts);
            updateTime();
        } else {
            ((BaseNavActivity) context).clientIsNullReaction();
        }
    }

    private void updateTime() {
        String lastUpdate;
        currentClient = dbHelper.getCurrentClient();
        if (currentClient != null) {
            // The time comes from the contractsUpdateTime parameter that both tasks write after a
            // successful response.
            lastUpdate = dbHelper.getParam("contractsUpdateTime");
        } else {
            lastUpdate = "";
        }
        // Formats as the date_of_update label, a colon and the stored time.
        tvLastContractsUpdate.setText(String.format("%s : %s", getString(R.string.date_of_update), lastUpdate));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.contracts));
        // Refreshing on every resume keeps the list current after returning from the details
        // screen; the updateComplete gate stops this from stacking onto a refresh still in
        // progress.
        getContracts();
    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Both swipe directions trigger the same full reload; the spinner is stopped in
        // GetContractsTask.onPostExecute.
        getContracts();
    }

    private void showProgress(final boolean show) {
        // getResources needs the fragment to be attached, which is why both tasks call this only
        // after checking isAdded.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        // Visibility is set before the alpha animation and again from the end listener, so the
        // view finishes in the state requested by show.
        mProgressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }


    /**
     * Downloads the contract list; errorCode and errorMessage are filled on the worker thread and
     * read by onPostExecute on the main thread.
     */
    class GetContractsTask extends AsyncTask<Void, Void, Boolean> {
        int errorCode = 0;
        String errorMessage = "";
        private final Context mContext;

        GetContractsTask(Context context) {
            mContext = context;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground, so the flag is already false when any
            // later getContracts or getContractDetails call checks it.
            updateComplete = false;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // Without a connection it fails at once with a fixed message asking to check the
                // internet connection, and no request is sent.
                if (Utils.isNetworkConnected(mContext)) {
                    GetPatternsIn getPatternsIn = new GetPatternsIn();
                    // A null client here makes currentClient.id throw, and the outer catch turns
                    // that into a false result carrying the exception's message.
                    Client currentClient = dbHelper.getCurrentClient();
                    getPatternsIn.client_id = currentClient.id;
                    getPatternsIn.sid = dbHelper.getParam("sid");
                    String json = Utils.ObjectToJson(getPatternsIn);
                    try {
                        // The request body is the JSON form of GetPatternsIn with client_id and
                        // sid set, posted to the endpoint name appended to the base URL from
                        // Utils.
                        HttpPost httpost = new HttpPost(Utils.getURL() + "ImpContracts");
                        StringEntity se = new StringEntity(json, HTTP.UTF_8);
                        httpost.setEntity(se);
                        httpost.setHeader("Accept", "application/json");
                        httpost.setHeader("Content-type", "application/json");

                        HttpClient httpclient = new DefaultHttpClient();
                        HttpResponse response = httpclient.execute(httpost);
                        String responseString = Utils.getResponseBody(response);

                        try {
                            Gson gson = new GsonBuilder().create();
                            ImpContractsOut contractsOut = gson.fromJson(responseString, ImpContractsOut.class);
                            if (contractsOut != null) {
                                // A parsed error object takes precedence even if a result is also
                                // present: its message and code are kept and nothing is written to
                                // the database.
                                if (contractsOut.error != null) {
                                    errorMessage = contractsOut.error.message;
                                    errorCode = contractsOut.error.code;
                                    return false;
                                }

                                // The contracts table is cleared before the result is saved under
                                // the client's id, then both time parameters are stamped; this is
                                // the only path that returns true.
                                dbHelper.clearTable("contracts");
                                dbHelper.saveContracts(contractsOut.result, currentClient.id);
                                dbHelper.setParam("contractsUpdateTime", Utils.todayWithSeconds());
                                dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                return true;
                            } else {
                                // A null parse result, which Gson returns for an empty body, is
                                // reported with a fixed empty-response message.
                                errorMessage = "Ошибка. Пустой ответ.";
                                return false;
                            }
                        } catch (Exception e) {
                            // Parsing and database failures land here; the stored message is
                            // whatever getMessage returns and may be null.
                            errorMessage = e.getMessage();
                            return false;
                        }
                    } catch (UnsupportedEncodingException e) {
                        errorMessage = e.getMessage();
                        return false;
                    }
                } else {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // The busy flag is always cleared, so a return to this fragment refreshes again. All UI
            // work is skipped once the fragment is detached, because its views and getResources
            // are no longer usable then.
            updateComplete = true;
            if (isAdded()) {
                showProgress(false);
                if (success) {
                    updateList();
                } else {
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                    // Server codes 60101 and 60102 send the user to login and clear the stored
                    // sid, so the next request does not reuse the old session value; any other
                    // code only shows the toast.
                    switch (errorCode) {
                        case 60101:
                        case 60102:
                            ((BaseNavActivity) mContext).goToLogin();
                            dbHelper.setParam("sid", "");
                            break;
                    }
                }

                // Stops the swipe spinner for both outcomes; it is left alone once the fragment is
                // detached.
                swipyRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Fetches one contract's details by idn; unlike GetContractsTask it keeps the parsed response
     * in impContractsOut so onPostExecute can pass it on, and it does not touch the contracts
     * table.
     */
    class GetContractDetailsTask extends AsyncTask<Void, Void, Boolean> {
        int errorCode = 0;
        String errorMessage = "";
        private final Context mContext;
        String mIdn;
        ImpContractDetailsOut impContractsOut;

        GetContractDetailsTask(Context context, String idn) {
            mContext = context;
            mIdn = idn;
        }

        @Override
        protected void onPreExecute() {
            // Shares the same flag as the list task, so a details request and a list refresh never
            // overlap.
            updateComplete = false;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if (Utils.isNetworkConnected(mContext)) {
                    GetImpContractDetailsIn getPatternsIn = new GetImpContractDetailsIn();
                    Client currentClient = dbHelper.getCurrentClient();
                    getPatternsIn.client_id = currentClient.id;
                    getPatternsIn.sid = dbHelper.getParam("sid");

                    // The idn is the only field that differs from the list request body.
                    getPatternsIn.idn = mIdn;

                    String json = Utils.ObjectToJson(getPatternsIn);
                    try {
                        HttpPost httpost = new HttpPost(Utils.getURL() + "ImpContractDetails");
                        StringEntity se = new StringEntity(json, HTTP.UTF_8);
                        httpost.setEntity(se);
                        httpost.setHeader("Accept", "application/json");
                        httpost.setHeader("Content-type", "application/json");

                        HttpClient httpclient = new DefaultHttpClient();
                        HttpResponse response = httpclient.execute(httpost);
                        String responseString = Utils.getResponseBody(response);

                        try {
                            Gson gson = new GsonBuilder().create();
                            impContractsOut = gson.fromJson(responseString, ImpContractDetailsOut.class);
                            if (impContractsOut != null) {
                                if (impContractsOut.error != null) {
                                    errorMessage = impContractsOut.error.message;
                                    errorCode = impContractsOut.error.code;
                                    return false;
                                }

                                // A details fetch also stamps contractsUpdateTime, so the label
                                // written by updateTime moves forward even though the list itself
                                // was not reloaded.
                                dbHelper.setParam("contractsUpdateTime", Utils.todayWithSeconds());
                                dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                return true;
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
                } else {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
            } catch (Exception e) {
                errorMessage = e.getMessage();
                return false;
            }
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            updateComplete = true;
            if (isAdded()) {
                showProgress(false);
                if (success) {
                    // Navigation happens only for a non-null result; a success whose result is
                    // null just hides the progress view. No swipe spinner is stopped here, since
                    // this task is not started by a swipe.
                    if (impContractsOut != null && impContractsOut.result != null) {
                        ((BaseNavActivity) context).goToContractDetails(impContractsOut.result);
                    }
                } else {
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                    // Same handling as the list task: codes 60101 and 60102 go to login and clear
                    // the stored sid.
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
}
