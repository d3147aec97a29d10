/*
 * Shows the current client's saved SWIFT patterns from the local database in a list, filters them
 * by search text, and syncs them with the server. onCreateView loads the list, and updateList
 * reloads and filters it. A swipe, the sync menu item, or a stale sync time on resume each reach
 * SaveSwiftPatternsTask through syncPatterns. The task first uploads every local pattern whose
 * state is not "52", plus those returned by getDeletedSwiftPatterns. It then downloads the full
 * list, stores it, stamps "swiftPatternsSyncTime" and calls updateList on the UI thread. Deleting
 * only marks checked patterns with state "54" locally; the next sync sends them and removes them
 * from the database once the server accepts.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.GetPatternsIn;
import uz.lexa.ipak.model.GetSwiftPatternsOut;
import uz.lexa.ipak.model.SavePatternOut;
import uz.lexa.ipak.model.SaveSwiftPatternIn;
import uz.lexa.ipak.model.SwiftBuffer;

/**
 * Handles swipe refresh, search text changes and search expand or collapse; both expand handlers
 * return true, so the search view opens and closes normally.
 */
public class SwiftPatternsFragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener {

    /**
     * These fields are static, so every instance of this fragment shares them, and each instance
     * replaces them when it creates its view.
     */
    private static DBHelper dbHelper;
    /**
     * Full list for the client as read from the database; the sync task works on a copy of it, so
     * its background work never changes this list.
     */
    private static ArrayList<SwiftBuffer> patterns;
    private static Client currentClient = new Client();
    /**
     * Subset currently shown; item clicks index into this list, so updateList hands the same list
     * to the adapter to keep positions in step.
     */
    private static ArrayList<SwiftBuffer> filteredPatterns;
    private SwiftPatternsAdapter patternsAdapter;

    private SwipyRefreshLayout swipyRefreshLayout;
    /**
     * Host activity, taken in onCreate and again in onCreateView; the code casts it to
     * BaseNavActivity for navigation.
     */
    private Context context;
    /**
     * Keeps a second sync from starting while one runs. Only onPreExecute clears it, and only
     * onPostExecute sets it again.
     */
    private boolean savePatternsTaskComplete = true;

    /**
     * Starts with an empty argument bundle, so getArguments() returns a bundle rather than null.
     */
    public SwiftPatternsFragment() {
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();

        dbHelper = new DBHelper(context);
        currentClient = dbHelper.getCurrentClient();

        // With no logged-in client the activity is sent to login, but the view is still built
        // below so onCreateView can return one.
        if (currentClient == null) {
            ((BaseNavActivity) context).goToLogin();
        }

        patterns = new ArrayList<>();

        if (currentClient != null) {
            // Loads the stored patterns, and the visible list starts as an unfiltered copy of
            // them.
            patterns = dbHelper.getSwiftPatterns(currentClient.id);
            filteredPatterns = new ArrayList<>(patterns);
        }

        View rootView = inflater.inflate(R.layout.content_doc_patterns, container, false);

        // swipy
        swipyRefreshLayout = (SwipyRefreshLayout) rootView.findViewById(R.id.swipyrefreshlayout);
        swipyRefreshLayout.setOnRefreshListener(this);

        ListView lvPatterns = (ListView) rootView.findViewById(R.id.lvPatterns);

        patternsAdapter = new SwiftPatternsAdapter(getActivity(), patterns);

        lvPatterns.setAdapter(patternsAdapter);

        // Opens the details screen for the tapped pattern, picked from filteredPatterns by the
        // clicked position.
        lvPatterns.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SwiftBuffer pattern = (SwiftBuffer) filteredPatterns.get(position);
                ((BaseNavActivity)context).goToSwiftDetails(pattern);
            }
        });
        TextView vEmptyList = (TextView) rootView.findViewById(R.id.tvNoPatterns);
        // The "no patterns" text appears automatically whenever the adapter has no rows.
        lvPatterns.setEmptyView(vEmptyList);


        // getActivity can return null once the fragment is detached, so the drawer cast is
        // guarded.
        if (getActivity() != null) {
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(true);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // The stored time is written only after a successful download, so a failed sync keeps
            // the old time and the next resume tries again. For example, a last sync 90000 seconds
            // ago exceeds 80000 and starts a sync, while one 3600 seconds ago does nothing.
            long seconds = Utils.secondsGoneFromDate(dbHelper.getParam("swiftPatternsSyncTime"));
            if(seconds > 80000)
                syncPatterns();
        } catch (ParseException e) {
            // A stored time that cannot be parsed is only logged, and no sync starts.
            e.printStackTrace();
        }
    }

    private void syncPatterns(){
        // Ignored while a task runs; otherwise the new task gets a snapshot of patterns as they
        // are at this moment.
        if(savePatternsTaskComplete) {
            new SaveSwiftPatternsTask(context, patterns).execute();
        }
    }

    public void updateList(String text) {

        // Null or blank text means no filter; other text is used untrimmed, so a leading space
        // becomes part of the match.
        if (text == null || text.trim().isEmpty())
            text = "";

        // Re-reads the client and the patterns from the database on every call, so saves made by
        // the sync task or the delete dialog appear here.
        currentClient = dbHelper.getCurrentClient();
        if (currentClient != null) {

            patterns.clear();
            patterns = dbHelper.getSwiftPatterns(currentClient.id);
            filteredPatterns = new ArrayList<>();


            // Keeps a pattern when its pattern, order_party or message_text field contains the
            // text, ignoring case; for "usd", a pattern whose message_text holds "USD 100"
            // matches.
            if(text.length()>0) {
                for(SwiftBuffer pattern : patterns){
                    if(pattern.pattern.toLowerCase().contains(text.toLowerCase()) ||
                            pattern.order_party.toLowerCase().contains(text.toLowerCase()) ||
                            pattern.message_text.toLowerCase().contains(text.toLowerCase()))
                        filteredPatterns.add(pattern);
                }
            }
            else
                filteredPatterns = new ArrayList<>(patterns);

            patternsAdapter.refresh(filteredPatterns);
            // Stops the refresh spinner here as well, because updateList runs after a successful
            // download.
            swipyRefreshLayout.setRefreshing(false);
        } else {
            ((BaseNavActivity) context).clientIsNullReaction();
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        syncPatterns();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu would never run.
        setHasOptionsMenu(true);
        context = getActivity();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.doc_patterns_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Every keystroke goes to onQueryTextChange, which filters the list immediately.
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.search));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Returns true for every item, including ones not matched here, so each selection counts
        // as handled.
        switch (id) {
            // Deletion asks for confirmation first; dialogClickListener handles the answer.
            case R.id.act_pat_delete:
                // Show a dialog box
                AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AlertDialog);
                alert.setMessage(getString(R.string.delete_patterns_alert))
                        .setPositiveButton(getString(R.string.yes), dialogClickListener)
                        .setNegativeButton(getString(R.string.no), dialogClickListener)
                        .show();
                break;

            case R.id.act_pat_sync:
                syncPatterns();                         // get updates from server
                break;

        }
        return true;
    }


    private final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // Only patterns still flagged checked are set to "54" and saved locally; none
                    // are sent to the server until the next sync. The list is then reloaded with
                    // no filter, so any search text no longer applies to what is shown.
                    ArrayList<SwiftBuffer> checkedPatterns = patternsAdapter.getCheckedPatterns();
                    for(SwiftBuffer pattern : checkedPatterns) {
                        if(pattern.checked) {
                            pattern.state = "54";
                            dbHelper.saveSwiftPattern(pattern);
                        }
                    }
                    SwiftPatternsFragment.this.updateList("");

                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    break;
            }
        }
    };


    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting adds nothing, since the text is already applied as it changes.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        updateList(newText);

        // Returning false leaves the search view's own handling in place.
        return false;
    }


    // sync patterns with server and refresh the pattern list
    class SaveSwiftPatternsTask extends AsyncTask<Void, Void, Boolean> {

        private final Context mContext;
        /**
         * Copy of the list passed in, extended in doInBackground with the deleted patterns, so the
         * fragment's list is never touched from the background thread.
         */
        final ArrayList<SwiftBuffer> mPatterns;

        /**
         * Written on the background thread and read in onPostExecute; errorCode is set only when
         * GetSwiftPatterns reports an error, so upload errors never reach the login switch.
         */
        String errorMessage;
        int errorCode;

        SaveSwiftPatternsTask(Context context, ArrayList<SwiftBuffer> patterns) {
            errorMessage = "";
            errorCode = 0;

            mContext = context;
            mPatterns = new ArrayList<>(patterns);
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the flag is cleared before any other
            // tap can pass the check in syncPatterns.
            savePatternsTaskComplete = false;
            if(swipyRefreshLayout!=null)
                swipyRefreshLayout.setRefreshing(true);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            // Runs on the UI thread when publishProgress is called, so the list redraws as soon as
            // the downloaded patterns are stored, before onPostExecute.
            SwiftPatternsFragment.this.updateList("");
        }


        @Override
        protected Boolean doInBackground(Void... values) {
            try {
                // With no network the task returns false at once, and nothing is uploaded.
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                Client currentClient = dbHelper.getCurrentClient();

                // send unsynced and deleted patterns to the server
                mPatterns.addAll(dbHelper.getDeletedSwiftPatterns(currentClient.id));
                // Sends one request for each pattern not in state "52", including the deleted ones
                // just added; the first failure returns false, which leaves the remaining patterns
                // and the download for a later sync.
                for (SwiftBuffer pattern : mPatterns){
                    if(!pattern.state.equalsIgnoreCase("52")) {
                        SaveSwiftPatternIn request = new SaveSwiftPatternIn();
                        request.client_id = currentClient.id;
                        request.sid = dbHelper.getParam("sid");
                        request.pattern = pattern;

                        String json = Utils.ObjectToJson(request);
                        String response = null;
                        // Uploads use Utils.getNewURL, while the download below uses Utils.getURL.
                        String url = Utils.getNewURL() + "Patterns/SaveSwiftPattern";

                        try {
                            HttpPost httppost = new HttpPost(url);
                            StringEntity se = new StringEntity(json, "UTF-8");
                            httppost.setEntity(se);
                            httppost.setHeader("Accept", "application/json");
                            httppost.setHeader("Content-type", "application/json");
                            DefaultHttpClient httpClient = new DefaultHttpClient();
                            HttpResponse httpResponse = httpClient.execute(httppost);
                            response = Utils.getResponseBody(httpResponse);
                            {
                                try {

                                    Gson gson = new GsonBuilder().create();
                                    SavePatternOut parsedResponse = gson.fromJson(response, SavePatternOut.class);
                                    if (parsedResponse == null) {
                                        errorMessage = "Ошибка. Пустой ответ.";
                                        return false;
                                    } else if (parsedResponse.error != null) {
                                        errorMessage = parsedResponse.error.message;
                                        return false;
                                    } else {
                                        // Any reply without an error updates lastConnectionTime,
                                        // even when result is not 1.
                                        dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());

                                        // Only result 1 counts as accepted: a "54" pattern is
                                        // deleted from the database, and any other is marked "52"
                                        // so later syncs skip it. Other results keep its state, so
                                        // it is sent again next time.
                                        if (parsedResponse.result == 1) {
                                            if(pattern.state.equalsIgnoreCase("54")) {
                                                dbHelper.deleteSwiftPattern(pattern);
                                            }
                                            else {
                                                pattern.state = "52";
                                                dbHelper.saveSwiftPattern(pattern);
                                            }
                                        }
                                    }

                                } catch (Exception ex) {
                                    errorMessage = ex.getMessage();
                                    return false;
                                }

                            }
                        } catch (UnsupportedEncodingException ex) {
                            errorMessage = ex.getMessage();
                            return false;
                        }

                        // Saves again every pattern not in state "54"; after acceptance this
                        // repeats the save with "52", otherwise it stores the pattern as it was.
                        if(!pattern.state.equalsIgnoreCase("54"))
                            dbHelper.saveSwiftPattern(pattern);
                    }
                }

                // Reached only after every upload has succeeded.
                GetPatternsIn request = new GetPatternsIn();
                request.client_id = currentClient.id;
                request.sid = dbHelper.getParam("sid");

                String json = Utils.ObjectToJson(request);
                String response = null;
                String url;
                url = Utils.getURL() + "Patterns/GetSwiftPatterns";

                try {
                    HttpPost httppost = new HttpPost(url);
                    StringEntity se = new StringEntity(json, "UTF-8");
                    httppost.setEntity(se);
                    httppost.setHeader("Accept", "application/json");
                    httppost.setHeader("Content-type", "application/json");
                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse httpResponse = httpClient.execute(httppost);
                    response = Utils.getResponseBody(httpResponse);
                    {
                        try {

                            Gson gson = new GsonBuilder().create();
                            GetSwiftPatternsOut parsedResponse = gson.fromJson(response, GetSwiftPatternsOut.class);
                            if (parsedResponse == null) {
                                errorMessage = "Ошибка. Пустой ответ.";
                                return false;
                            } else if (parsedResponse.error != null) {
                                errorMessage = parsedResponse.error.message;
                                errorCode = parsedResponse.error.code;
                                return false;
                            } else {
                                // The patterns are stored before the sync time is stamped, and
                                // publishProgress then triggers the redraw in onProgressUpdate.
                                dbHelper.saveSwiftPatterns(parsedResponse.result);
                                dbHelper.setParam("swiftPatternsSyncTime", Utils.todayWithSeconds());
                                publishProgress();
                            }

                        } catch (Exception ex) {
                            errorMessage = ex.getMessage();
                            return false;
                        }

                    }
                } catch (UnsupportedEncodingException ex) {
                    errorMessage = ex.getMessage();
                    return false;
                }

            } catch (Exception ex) {
                // Catches anything not handled above, including I/O errors from execute, and
                // returns false with the exception's message.
                errorMessage = ex.getMessage();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // isAdded guards against touching views or the activity after the fragment was removed
            // while the task ran.
            if(isAdded()) {
                if (success) {
                    SwiftPatternsFragment.this.updateList("");
                } else {
                    switch (errorCode) {
                        // These two error codes send the user to login and blank the stored "sid"
                        // parameter.
                        case 60101:
                        case 60102:
                            ((BaseNavActivity) mContext).goToLogin();
                            dbHelper.setParam("sid", "");
                            break;
                    }
                }
                SwiftPatternsFragment.this.swipyRefreshLayout.setRefreshing(false);
            }
            // Reset outside the isAdded check, so syncing is possible again even if the fragment
            // was detached during the run.
            savePatternsTaskComplete = true;
        }
    }


    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        return true;
    }
}
