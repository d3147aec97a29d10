/*
 * Shows the current client's regular payment patterns from the local database in a list, and keeps
 * them in step with the server through SaveRegPaymentTask. A sync first uploads every pattern
 * whose state is 50 or more, then downloads the full set with GetRegPayments, stores it and
 * reloads the list from the database keeping only states 0 and 1. Syncs start on resume, from the
 * sync menu item and on a swipe refresh, and saveRegPaymentTaskComplete stops these three triggers
 * from starting a second task while one runs. Deleting marks the checked patterns so that the
 * upload step sends them.
 */
package uz.lexa.ipak.screens;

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
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.GetAccountsIn;
import uz.lexa.ipak.model.GetRegPaymentsOut;
import uz.lexa.ipak.model.RegPattern;
import uz.lexa.ipak.model.RegPatternFull;
import uz.lexa.ipak.model.SaveRegPaymentIn;
import uz.lexa.ipak.model.SaveRegPaymentOut;

public class RegPatternsFragment extends Fragment implements
        SwipyRefreshLayout.OnRefreshListener {

    /**
     * Static, like currentClient and patterns, so all three are shared by every instance of this
     * fragment; onCreateView replaces each of them.
     */
    private static DBHelper dbHelper;
    private static Client currentClient = new Client();
    /**
     * True when no task started by syncPatterns is running; onPreExecute clears it and
     * onPostExecute sets it back.
     */
    private boolean saveRegPaymentTaskComplete =  true;
    private ListView lvPatterns;
    private TextView tvNoPatterns;
    /**
     * Holds only patterns in state 0 or 1; updateList swaps in a new list object rather than
     * filling this one.
     */
    private static ArrayList<RegPatternFull> patterns;
    private Context context;
    private RegPatternsAdapter regPatternsAdapter;
    private SwipyRefreshLayout swipyRefreshLayout;
    private View rootView;

    public RegPatternsFragment() {
        // Gives the fragment an empty argument Bundle so getArguments() does not return null.
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();
        dbHelper = new DBHelper(context);
        currentClient = dbHelper.getCurrentClient();

        // With no stored client the activity is sent to login, but the view is still built below,
        // with an empty list.
        if(currentClient == null) ((BaseNavActivity) context).goToLogin();

        patterns = new ArrayList<>();
        // The "in (0, 1)" filter keeps only states 0 and 1, so patterns marked for upload (state
        // 50 or more) are not shown.
        if(currentClient != null) patterns = dbHelper.getRegPayments(currentClient.branch,currentClient.code,"in (0, 1)");

        rootView = inflater.inflate(R.layout.content_reg_patterns, container, false);

        swipyRefreshLayout = (SwipyRefreshLayout) rootView.findViewById(R.id.swipyrefreshlayout);
        swipyRefreshLayout.setOnRefreshListener(this);

        lvPatterns = (ListView) rootView.findViewById(R.id.lvPatterns);
        regPatternsAdapter = new RegPatternsAdapter(getActivity(),patterns);
        lvPatterns.setAdapter(regPatternsAdapter);

        lvPatterns.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RegPatternFull o = patterns.get(position);
            }
        });

        tvNoPatterns = (TextView) rootView.findViewById(R.id.tvNoPatterns);
        lvPatterns.setEmptyView(tvNoPatterns);

        if (getActivity() != null)
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(true);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.regular_payments));
        try {
            // Every return to this screen starts a sync; exceptions here are only logged, so the
            // screen still shows the local list.
            syncPatterns();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        context = getActivity();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu,inflater);
        inflater.inflate(R.menu.reg_pattern_menu,menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.act_pat_sync:
                syncPatterns();
                break;
            case R.id.act_pat_delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.AlertDialog);
                builder.setMessage(getString(R.string.delete_patterns_alert))
                        .setPositiveButton(getString(R.string.yes), dialogClickListener)
                        .setNegativeButton(getString(R.string.no), dialogClickListener).show();
                break;
        }
        return true;
    }

    /**
     * Only the positive button does any work; the negative one just lets the dialog close.
     */
    private final DialogInterface.OnClickListener dialogClickListener =
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which){

                    switch (which){
                        case DialogInterface.BUTTON_POSITIVE:
                            // Mark checked patterns for deletion and push them to the server
                            for(RegPatternFull p : regPatternsAdapter.getCheckedItems()) {
                                if(p.checked)  {
                                    // 56 is at least 50, so the upload step picks the pattern up
                                    // and sends it with state 56 - 50 = 6.
                                    p.state = 56;
                                }
                            }
                            // Started even while a sync runs: it waits for that one on the serial
                            // executor, and its list holds the marked objects, which the reload
                            // below and the running sync's reload drop from the shown list.
                            if(!regPatternsAdapter.getCheckedItems().isEmpty()) new SaveRegPaymentTask(context, patterns).execute();
                            updateList();
                            break;
                    }
                }
            };

    private void syncPatterns() {
        // Does nothing while a sync started here is still running, so repeated swipes or resumes
        // do not stack tasks.
        if(saveRegPaymentTaskComplete) new SaveRegPaymentTask(context, patterns).execute();
    }

    private void updateList() {
        // Reads the client again so a logout since the last load is noticed; without a client the
        // activity's clientIsNullReaction runs and the list is left as it was.
        currentClient = dbHelper.getCurrentClient();
        if(currentClient != null) {
            patterns.clear();
            patterns = dbHelper.getRegPayments(currentClient.branch, currentClient.code,"in (0, 1)");
            regPatternsAdapter.refresh(patterns);
            // Stops the swipe spinner, including when this runs from onProgressUpdate before the
            // task has ended.
            swipyRefreshLayout.setRefreshing(false);
        } else { ((BaseNavActivity) context).clientIsNullReaction(); }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        syncPatterns();
    }

    class SaveRegPaymentTask extends AsyncTask<Void, Void, Boolean> {

        private final Context mContext;
        String errorMessage = "";
        int errorCode = 0;
        final ArrayList<RegPatternFull> mPatterns;

        SaveRegPaymentTask(Context c, ArrayList<RegPatternFull> pats) {
            mContext = c;
            // Copies the list's references at construction, so later swaps of patterns do not
            // change what this task uploads, while state changes made here reach the same objects
            // the screen holds.
            mPatterns = new ArrayList<>(pats);
        }

        @Override
        protected void onPreExecute(){
            // Runs on the UI thread before doInBackground, so the flag is cleared before any later
            // syncPatterns call can read it.
            saveRegPaymentTaskComplete = false;
            if(swipyRefreshLayout != null) swipyRefreshLayout.setRefreshing(true);
        }

        @Override
        protected void onProgressUpdate(Void... item) {
            super.onProgressUpdate(item);
            // Reached through publishProgress once the downloaded patterns are stored, so the list
            // refreshes on the UI thread before onPostExecute.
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

                // Adds patterns stored with state 50 or more to the in-memory ones, so pending
                // uploads kept in the database are sent along with those marked on screen.
                mPatterns.addAll(dbHelper.getRegPayments(currentClient.branch,currentClient.code,">= 50"));

                // States >= 50 mark patterns with pending changes to upload
                for(RegPattern p : mPatterns) {
                    if(p.state >= 50) {
                        SaveRegPaymentIn regIn = new SaveRegPaymentIn();
                        regIn.client_id = client.id;
                        regIn.sid = dbHelper.getParam("sid");
                        // The state goes to the server without the 50 offset, e.g. 51 is sent as
                        // 1, and the object keeps that lowered value.
                        p.state = p.state - 50;
                        regIn.pattern = p;

                        String json = Utils.ObjectToJson(regIn);

                        HttpResponse response;
                        try {
                            HttpPost request = new HttpPost(Utils.getURL() + "SaveRegPayment");
                            StringEntity se = new StringEntity(json, "UTF-8");
                            request.setEntity(se);
                            request.setHeader("Accept", "application/json");
                            request.setHeader("Content-type", "application/json");

                            DefaultHttpClient httpClient = new DefaultHttpClient();
                            response = httpClient.execute(request);
                            String jsonResponse = Utils.getResponseBody(response);

                            try {
                                Gson gson = new GsonBuilder().create();
                                SaveRegPaymentOut orderOut = gson
                                        .fromJson(jsonResponse, SaveRegPaymentOut.class);

                                if (orderOut != null) {
                                    if (orderOut.error != null) {
                                        errorMessage = orderOut.error.message;
                                        // The first rejected upload ends the task, so later
                                        // patterns are not sent and the download below is skipped;
                                        // errorCode stays 0 here, so onPostExecute never sends the
                                        // user to login for an upload error.
                                        return false;
                                    } else {
                                        // Records the time of each upload the server accepted.
                                        dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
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
                }

                GetAccountsIn inObj = new GetAccountsIn();
                inObj.client_id = client.id;
                inObj.sid = dbHelper.getParam("sid");
                String json = Utils.ObjectToJson(inObj);

                HttpResponse response;
                try {
                    HttpPost request = new HttpPost(Utils.getURL() + "GetRegPayments");
                    StringEntity se = new StringEntity(json, "UTF-8");
                    request.setEntity(se);
                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");

                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    response = httpClient.execute(request);
                    String jsonResponse = Utils.getResponseBody(response);

                    try {
                        Gson gson = new GsonBuilder().create();
                        GetRegPaymentsOut orderOut = gson
                                .fromJson(jsonResponse, GetRegPaymentsOut.class);

                        if (orderOut != null) {
                            if (orderOut.error != null) {
                                errorMessage = orderOut.error.message;
                                // Only a GetRegPayments error sets errorCode, which onPostExecute
                                // checks against the two codes that lead to login.
                                errorCode = orderOut.error.code;
                                return false;
                            } else {
                                // The server list is stored only after every pending upload
                                // succeeded, then publishProgress reloads the screen from the
                                // database.
                                dbHelper.saveRegPayments(orderOut.result);
                                dbHelper.setParam("regPatternsSyncTime", Utils.todayWithSeconds());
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
            } catch (Exception e) {
                // Any other exception, such as one raised when no client is stored, ends here and
                // its message becomes the toast text.
                errorMessage = e.getMessage();
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {

            // Reset before the isAdded check so a task that finishes after the fragment is
            // detached does not block later syncs.
            saveRegPaymentTaskComplete = true;
            if(!isAdded()) return;

            if (success) {
                // Reloads again after the reload done in onProgressUpdate, which also clears the
                // spinner.
                updateList();
            } else {
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                switch (errorCode) {
                    case 60101:
                    case 60102:
                        ((BaseNavActivity) mContext).goToLogin();
                        dbHelper.setParam("sid", "");
                        break;
                }
            }

            swipyRefreshLayout.setRefreshing(false);
            saveRegPaymentTaskComplete = true;
        }
    }
}
