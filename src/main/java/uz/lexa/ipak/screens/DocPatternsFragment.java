/*
 * Shows the current client's saved patterns from the local database in a list, filters them by
 * search text, and syncs, deletes or shares them with the server. A swipe, the sync menu item or
 * an `onResume` check on the last sync time starts `SavePatternsTask`. That task first posts every
 * local pattern not in state 52 to Patterns/SavePattern, then fetches the full list from
 * Patterns/GetPatterns and stores it. The UI list is then rebuilt through `updateList`. Deleting
 * only marks checked patterns with state 54, so they are pushed by the next sync, and sharing
 * posts the checked patterns with another login to Patterns/SharePattern. `onCreateView` must run
 * before `onResume`, `updateList` or any task, because it sets `dbHelper`, `patterns` and the
 * adapter. The two completion flags stop a second task of the same kind from starting while one is
 * running.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.google.gson.GsonBuilder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.GetPatternsIn;
import uz.lexa.ipak.model.GetPatternsOut;
import uz.lexa.ipak.model.Pattern;
import uz.lexa.ipak.model.SavePatternIn;
import uz.lexa.ipak.model.SavePatternOut;
import uz.lexa.ipak.model.SharePatternIn;

public class DocPatternsFragment extends Fragment
        implements SwipyRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener {
    /**
     * Static, so shared by every instance of the fragment; `dbHelper` is replaced in each
     * `onCreateView`. `patterns` holds all of the client's patterns, and `filteredPatterns` holds
     * the rows now shown, whose indexes match list positions.
     */
    private static DBHelper dbHelper;
    private static ArrayList<Pattern> patterns;
    private static ArrayList<Pattern> filteredPatterns;
    private static Client currentClient = new Client();
    private Context context;
    private SwipyRefreshLayout swipyRefreshLayout;
    private DocPatternsAdapter patternsAdapter;

    /**
     * Cleared in each task's `onPreExecute` and set again in its `onPostExecute`; `syncPatterns`
     * and `sharePatterns` start a task only while their flag is true.
     */
    private boolean savePatternsTaskComplete = true;
    private boolean sharePatternsTaskComplete = true;

    public DocPatternsFragment() {
        // An empty arguments bundle means `getArguments()` returns a Bundle rather than null for
        // this fragment.
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.content_doc_patterns, container, false);

        context = getActivity();
        dbHelper = new DBHelper(context);
        // With no stored client the user is sent to login, and `patterns` stays an empty list, so
        // the screen shows the empty view.
        if ((currentClient = dbHelper.getCurrentClient()) == null) {
            ((BaseNavActivity) context).goToLogin();
        }

        patterns = new ArrayList<>();
        if (currentClient != null) {
            patterns = dbHelper.getPatterns(currentClient.id);
            // The filtered list starts as a full copy, so row positions match it before any search
            // text is typed.
            filteredPatterns = new ArrayList<>(patterns);
        }

        swipyRefreshLayout = view.findViewById(R.id.swipyrefreshlayout);
        swipyRefreshLayout.setOnRefreshListener(this);

        ListView list = view.findViewById(R.id.lvPatterns);
        // The adapter starts on the full list; `updateList` later hands it the filtered list
        // through `refresh`.
        patternsAdapter = new DocPatternsAdapter(getActivity(), patterns);
        list.setAdapter(patternsAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemClicked, int position, long id) {
                // The position is looked up in `filteredPatterns` because that is the list the
                // adapter shows after a search.
                Pattern pattern = filteredPatterns.get(position);
                ((BaseNavActivity) context).goToPatternDetails(pattern);
            }
        });

        list.setEmptyView(view.findViewById(R.id.tvNoPatterns));
        if (getActivity() != null)
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(true);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        long seconds;
        try {
            // Re-syncs only when the stored sync time is old enough. For example, 90000 seconds
            // since the last sync is over 80000 and starts a sync, while 50000 does not. If the
            // stored time can't be parsed, the ParseException is caught and no sync starts.
            seconds = Utils.secondsGoneFromDate(dbHelper.getParam("patternsSyncTime"));
            if (seconds > 80000) {
                syncPatterns();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    private void syncPatterns() {
        // Skips the request while a save task is running; the task copies the current list when it
        // is built.
        if (savePatternsTaskComplete) {
            SavePatternsTask patternsTask = new SavePatternsTask(context, patterns);
            patternsTask.execute();
        }
    }

    /**
     * Runs one full sync off the UI thread. `doInBackground` uploads local changes and then
     * downloads the server list. `publishProgress` refreshes the list on the UI thread, and
     * `onPostExecute` reports the result and releases the flag.
     */
    class SavePatternsTask extends AsyncTask<Void, Void, Boolean> {

        private final Context mContext;
        /**
         * Written in `doInBackground` and read in `onPostExecute`; `errorCode` stays 0 unless
         * Patterns/GetPatterns returns an error.
         */
        String errorMessage = "";
        int errorCode = 0;
        final ArrayList<Pattern> mPatterns;

        SavePatternsTask(Context context,
                         ArrayList<Pattern> patterns) {
            mContext = context;
            // Shallow copy: adding deleted patterns doesn't touch the fragment's list, but the
            // `Pattern` objects are shared, so state changes below show in both.
            mPatterns = new ArrayList<>(patterns);
        }


        @Override
        protected void onPreExecute() {
            // Runs on the UI thread inside `execute()`, so the flag is false before any later
            // `syncPatterns` call can check it.
            savePatternsTaskComplete = false;
            if (swipyRefreshLayout != null)
                swipyRefreshLayout.setRefreshing(true);
        }

        @Override
        protected void onProgressUpdate(Void... progress) {
            super.onProgressUpdate(progress);
            // Receives `publishProgress` after the server list is stored; the list is reloaded
            // from the database and the search filter is cleared.
            updateList("");
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            try {

                // Without a network connection the task fails at once, and its message asks the
                // user to check the internet connection.
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                Client client;
                client = dbHelper.getCurrentClient();

                // The patterns from `getDeletedPatterns` join the same upload loop, so locally
                // deleted patterns are also sent to the server.
                mPatterns.addAll(dbHelper.getDeletedPatterns(client.id));

                // Save patterns (already saved ones, state 52, are skipped)
                for (Pattern pattern : mPatterns) {

                    // Any pattern already in state 52 is not uploaded again.
                    if (pattern.state == 52)
                        continue;

                    // Each request carries the client id, the stored session id `sid` and the
                    // pattern, serialized to JSON by `Utils.ObjectToJson`.
                    SavePatternIn savePatternIn = new SavePatternIn();
                    savePatternIn.client_id = client.id;
                    savePatternIn.sid = dbHelper.getParam("sid");
                    savePatternIn.pattern = pattern;
                    String json = Utils.ObjectToJson(savePatternIn);

                    try {
                        HttpPost request = new HttpPost(Utils.getNewURL() + "Patterns/SavePattern");
                        StringEntity entity = new StringEntity(json, "UTF-8");
                        request.setEntity(entity);
                        request.setHeader("Accept", "application/json");
                        request.setHeader("Content-type", "application/json");

                        // A new `DefaultHttpClient` is built for each request; an I/O error from
                        // `execute` falls through to the outer catch and fails the whole sync.
                        HttpClient httpClient = new DefaultHttpClient();
                        HttpResponse response = httpClient.execute(request);

                        String jsonReply = Utils.getResponseBody(response);

                        try {
                            // A null reply or an error object fails the sync. The first failure
                            // stops the loop, so the remaining patterns are not uploaded and
                            // Patterns/GetPatterns is not called.
                            SavePatternOut patternOut = new GsonBuilder().create().fromJson(jsonReply, SavePatternOut.class);

                            if (patternOut == null) {
                                errorMessage = "Ошибка. Пустой ответ.";
                                return false;
                            } else if (patternOut.error != null) {
                                errorMessage = patternOut.error.message;
                                return false;
                            } else {
                                // Any reply without an error records `lastConnectionTime`, even
                                // when `result` is not 1.
                                dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                // Only `result` 1 changes local state: a state-54 pattern is
                                // removed from the database, and any other is marked 52 and saved.
                                if (patternOut.result == 1) {
                                    // state 54 marks a pattern deleted locally
                                    if (pattern.state == 54)
                                        dbHelper.deletePattern(pattern);
                                    else {
                                        pattern.state = 52;
                                        dbHelper.savePattern(pattern);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            errorMessage = e.getMessage();
                            return false;
                        }


                    } catch (UnsupportedEncodingException e) {
                        errorMessage = e.getMessage();
                        return false;
                    }

                    // save to db
                    if (pattern.state != 54)
                        dbHelper.savePattern(pattern);

                }


                //Refresh patterns from server
                GetPatternsIn getPatternsIn = new GetPatternsIn();
                // The download step runs only after every pattern in the loop got a reply without
                // an error.
                getPatternsIn.client_id = client.id;
                getPatternsIn.sid = dbHelper.getParam("sid");

                String json = Utils.ObjectToJson(getPatternsIn);

                try {
                    HttpPost request = new HttpPost(Utils.getNewURL() + "Patterns/GetPatterns");
                    StringEntity entity = new StringEntity(json, "UTF-8");
                    request.setEntity(entity);
                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");

                    HttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(request);

                    String jsonReply = Utils.getResponseBody(response);

                    try {
                        GetPatternsOut patternsOut = new GsonBuilder().create().fromJson(jsonReply, GetPatternsOut.class);

                        if (patternsOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        } else if (patternsOut.error != null) {
                            errorMessage = patternsOut.error.message;
                            // This is the only place `errorCode` is set, so the login redirect in
                            // `onPostExecute` can follow only a Patterns/GetPatterns error.
                            errorCode = patternsOut.error.code;
                            return false;
                        } else {

                            // Stores the server list and then the new `patternsSyncTime`, which is
                            // the value `onResume` compares against 80000 seconds, and then asks
                            // the UI thread to redraw.
                            dbHelper.savePatterns(patternsOut.result);
                            dbHelper.setParam("patternsSyncTime", Utils.todayWithSeconds());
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

            } catch (Exception e) {
                // Catches anything the inner handlers don't, such as an I/O error from `execute`
                // or a runtime error, and turns it into a failed result with its message.
                errorMessage = e.getMessage();
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {

            // A detached fragment can't call `getString` or update its views, so only the flag is
            // released.
            if (!isAdded()) {
                savePatternsTaskComplete = true;
                return;
            }

            if (success) {
                updateList("");
                Toast.makeText(mContext, getString(R.string.patterns_sync_complete), Toast.LENGTH_SHORT).show();
            } else {
                // Ошибка
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();

                // Either of these two server error codes sends the user to login and clears the
                // stored `sid`.
                switch (errorCode) {
                    case 60101:
                    case 60102:
                        ((BaseNavActivity) mContext).goToLogin();
                        dbHelper.setParam("sid", "");
                        break;
                }
            }

            // Always stops the spinner and re-allows syncing, on success and on failure alike.
            swipyRefreshLayout.setRefreshing(false);
            savePatternsTaskComplete = true;
        }
    }

    private void sharePatterns(String login) {
        if (sharePatternsTaskComplete) {
            // Nothing is sent when no pattern is checked; the login comes from the share dialog's
            // text field.
            ArrayList<Pattern> checkedPatterns = patternsAdapter.getCheckedPatterns();
            if (checkedPatterns.size() > 0) {
                SharePatternsTask patternsTask = new SharePatternsTask(context, login, checkedPatterns);
                patternsTask.execute();
            }
        }
    }

    /**
     * Sends each checked pattern with the target login to Patterns/SharePattern. Apart from
     * `lastConnectionTime`, the local database is left unchanged, and the first failing pattern
     * stops the rest.
     */
    class SharePatternsTask extends AsyncTask<Void, Void, Boolean> {

        private final Context mContext;
        String errorMessage = "";
        int errorCode = 0;
        String mLogin;
        final ArrayList<Pattern> mPatterns;

        SharePatternsTask(Context context,
                          String login,
                          ArrayList<Pattern> patterns) {
            mContext = context;
            mLogin = login;
            // The checked patterns are copied at creation time, so later changes to the checkboxes
            // don't affect this send.
            mPatterns = new ArrayList<>(patterns);
        }


        @Override
        protected void onPreExecute() {
            sharePatternsTaskComplete = false;
            if (swipyRefreshLayout != null)
                swipyRefreshLayout.setRefreshing(true);
        }

        @Override
        protected void onProgressUpdate(Void... progress) {
            super.onProgressUpdate(progress);
            updateList("");
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            try {

                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                // The client is read once per task, while `sid` is read again for each pattern.
                Client client = dbHelper.getCurrentClient();

                // Share patterns
                for (Pattern pattern : mPatterns) {

                    SharePatternIn sharePatternIn = new SharePatternIn();
                    sharePatternIn.client_id = client.id;
                    sharePatternIn.sid = dbHelper.getParam("sid");
                    sharePatternIn.login = mLogin;
                    sharePatternIn.pattern = pattern;
                    String json = Utils.ObjectToJson(sharePatternIn);

                    try {
                        HttpPost request = new HttpPost(Utils.getNewURL() + "Patterns/SharePattern");
                        StringEntity entity = new StringEntity(json, "UTF-8");
                        request.setEntity(entity);
                        request.setHeader("Accept", "application/json");
                        request.setHeader("Content-type", "application/json");

                        HttpClient httpClient = new DefaultHttpClient();
                        HttpResponse response = httpClient.execute(request);

                        String jsonReply = Utils.getResponseBody(response);

                        try {
                            // The reply is parsed as `SavePatternOut`; only a null reply or an
                            // error object counts as failure, and `result` is not checked.
                            SavePatternOut patternOut = new GsonBuilder().create().fromJson(jsonReply, SavePatternOut.class);

                            if (patternOut == null) {
                                errorMessage = "Ошибка. Пустой ответ.";
                                return false;
                            } else if (patternOut.error != null) {
                                errorMessage = patternOut.error.message;
                                return false;
                            } else {
                                dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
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
        protected void onPostExecute(Boolean success) {

            // A detached fragment can't show strings or toasts, so the task returns without any UI
            // work.
            if (!isAdded()) return;

            if (success) {
                updateList("");
                Toast.makeText(mContext, getString(R.string.patterns_share_complete), Toast.LENGTH_SHORT).show();
            } else {
                // Ошибка
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();

                switch (errorCode) {
                    case 60101:
                    case 60102:
                        ((BaseNavActivity) mContext).goToLogin();
                        dbHelper.setParam("sid", "");
                        break;
                }
            }

            // Stops the spinner and allows another share.
            swipyRefreshLayout.setRefreshing(false);
            sharePatternsTaskComplete = true;
        }
    }

    /**
     * Reloads the client's patterns from the database on each call and rebuilds the visible
     * subset. A null or blank filter shows everything. Otherwise a row matches when its `name`,
     * `name_ct` or `purpose` contains the filter, ignoring case. For example, "RENT" matches a
     * purpose of "office rent". All three fields must be non-null for `toLowerCase`. With no
     * current client, the activity's `clientIsNullReaction` runs instead.
     */
    public void updateList(String filterText) {
        if (filterText == null || filterText.trim().isEmpty())
            filterText = "";
        currentClient = dbHelper.getCurrentClient();
        if (currentClient != null) {
            // The old list is emptied before `patterns` points at the freshly loaded one, so the
            // adapter's first list no longer holds stale rows.
            patterns.clear();
            patterns = dbHelper.getPatterns(currentClient.id);
            filteredPatterns = new ArrayList<>();
            // The trim is only used to test for blank input; a non-blank filter keeps its spaces,
            // so " rent" needs a space before "rent".
            if (filterText.length() > 0) {
                for (Pattern pattern : patterns)
                    if (pattern.name.toLowerCase().contains(filterText.toLowerCase())
                            || pattern.name_ct.toLowerCase().contains(filterText.toLowerCase())
                            || pattern.purpose.toLowerCase().contains(filterText.toLowerCase())) {
                        filteredPatterns.add(pattern);
                    }
            } else
                filteredPatterns = new ArrayList<>(patterns);
            patternsAdapter.refresh(filteredPatterns);
            swipyRefreshLayout.setRefreshing(false);
        } else {
            ((BaseNavActivity) context).clientIsNullReaction();
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A swipe in either direction runs the same sync.
        syncPatterns();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that `onCreateOptionsMenu` is called for this fragment.
        setHasOptionsMenu(true);
        context = getActivity();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.doc_patterns_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Every change to the search text goes to `onQueryTextChange`, which refilters the list.
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.search));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles sync, delete after a confirm dialog, and share after a login prompt. The method
        // returns true for every item, including ones not listed here.
        switch (item.getItemId()) {
            case R.id.act_pat_sync:
                syncPatterns();
                break;
            case R.id.act_pat_delete:
                AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AlertDialog);
                alert.setMessage(getString(R.string.delete_patterns_alert))
                        .setPositiveButton(getString(R.string.yes), dialogClickListener)
                        .setNegativeButton(getString(R.string.no), dialogClickListener).show();
                break;
            case R.id.action_share:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialog);

                // Setting Dialog Title
                alertDialog.setTitle(getString(R.string.share));

                // Setting Dialog Message
                alertDialog.setMessage(getString(R.string.share_pattern));

                // The OK button shares only when the typed login is non-empty; the text is not
                // trimmed.
                final EditText input = new EditText(context);
                input.setInputType(InputType.TYPE_CLASS_TEXT);
                input.setHint(getString(R.string.prompt_login));
                alertDialog.setView(input);

                alertDialog.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                String value = input.getText().toString();
                                if (value.length() > 0)
                                    sharePatterns(value);
                            }
                        });
                // Setting Negative "Cancel" Button
                alertDialog.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });

                // Showing Alert Message
                alertDialog.show();

                break;

        }
        return true;
    }

    /**
     * On Yes, each checked pattern is set to state 54 and saved, and its removal from the server
     * and the database waits for the next successful sync. No does nothing.
     */
    private final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                ArrayList<Pattern> checkedPatterns = patternsAdapter.getCheckedPatterns();
                for (Pattern pattern : checkedPatterns)
                    if (pattern.checked) {
                        // mark as deleted; removed on the server at next sync
                        pattern.state = 54;
                        dbHelper.savePattern(pattern);
                    }

                // Reloads the list from the database with the search filter cleared.
                updateList("");
            }
        }
    };

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Submitting needs no extra work because the list is already refiltered on every text
        // change.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Each keystroke reloads from the database and refilters; returning false leaves
        // SearchView's default handling in place.
        updateList(s);
        return false;

    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Returning true lets the action view expand; the same holds for collapse below.
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        return true;
    }

}
