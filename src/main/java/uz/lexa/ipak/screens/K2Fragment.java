/*
 * Shows the current client's K2 documents, first from the local database and then refreshed from
 * the server. A refresh starts from a swipe, from the refresh menu item, or from onResume when the
 * stored update time is over an hour old or the list is empty. GetK2Task posts the client id,
 * session id and date as JSON, saves the result through DBHelper and stamps the update times.
 * updateList then reloads the list from the database into the adapter and the time label. The
 * static client, database helper and document list are shared by every instance, and the task
 * reads them from a background thread.
 */
package uz.lexa.ipak.screens;

import android.annotation.SuppressLint;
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
import java.text.ParseException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.DocumentK2;
import uz.lexa.ipak.model.GetDocumentsIn;
import uz.lexa.ipak.model.GetK2Out;

/**
 * A list screen with pull-to-refresh; the fragment itself is the refresh listener for the
 * SwipyRefreshLayout.
 */
public class K2Fragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener{

    private Context context;
    private K2Adapter k2Adapter;
    private SwipyRefreshLayout swipyRefreshLayout;
    /**
     * Static, so every instance shares this client; it is reassigned in onCreateView, updateList
     * and updateTime.
     */
    private static Client currentClient = new Client();
    private static DBHelper dbHelper;
    /**
     * The adapter indexes this list on item clicks, so updateList must replace it and refresh the
     * adapter together.
     */
    private static ArrayList<DocumentK2> k2Documents;
    private TextView tvLastK2Update;

    /**
     * Sets an empty arguments bundle, so getArguments() returns a bundle rather than null.
     */
    public K2Fragment() {
        Bundle args = new Bundle();
        setArguments(args);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context     = getActivity();
        dbHelper    = new DBHelper(context);
        currentClient = dbHelper.getCurrentClient();

        // With no client the activity is sent to login, but the view is still built with an empty
        // list.
        if (currentClient == null)  ((BaseNavActivity)context).goToLogin();

        k2Documents = new ArrayList<>();
        // Loads cached rows so the list shows at once, before any network call.
        if (currentClient != null) k2Documents = dbHelper.getK2(currentClient.id);
        View v = inflater.inflate(R.layout.content_k2,
                container, false);

        swipyRefreshLayout = v.findViewById(R.id.swipyrefreshlayout);
        swipyRefreshLayout.setOnRefreshListener(this);

        ListView lvDocuments   = v.findViewById(R.id.lvDocuments);
        k2Adapter = new K2Adapter(getActivity(), k2Documents);
        lvDocuments.setAdapter(k2Adapter);

        lvDocuments.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                // The position is looked up in k2Documents, so this list must hold the same rows
                // as the adapter.
                DocumentK2 document = k2Documents.get(position);
                ((BaseNavActivity)context).goToK2Details(document);
            }
        });

        tvLastK2Update  = v.findViewById(R.id.tvLastK2Update);
        TextView tvNoDocuments = v.findViewById(R.id.tvNoDocuments);
        // The ListView shows tvNoDocuments whenever the adapter reports no items.
        lvDocuments.setEmptyView(tvNoDocuments);

        if (getActivity() != null) ((DrawerLockerInterface)getActivity()).setDrawerEnabled(true);

        return v;
    }

    private void getDocuments() {
        // The client's oper_day becomes the task's date parameter, despite the local variable's
        // name.
        String client_id = currentClient.oper_day;
        // THREAD_POOL_EXECUTOR lets the task run beside other AsyncTasks instead of waiting in the
        // serial queue, so two refreshes can overlap.
        new GetK2Task(context, client_id).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @SuppressLint("StaticFieldLeak")
    class GetK2Task extends AsyncTask<Void, Void, Boolean> {
        /**
         * errorMessage is shown in a toast on failure; errorCode stays 0 unless the server returns
         * an error object.
         */
        String errorMessage = "", mCurrentDate;
        int errorCode = 0;
        private final Context mContext;

        GetK2Task(Context context, String currentDate){
            this.mContext = context;
            this.mCurrentDate = currentDate;
        }

        @Override
        protected void onPreExecute() {
            if (swipyRefreshLayout != null) swipyRefreshLayout.setRefreshing(true);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
            // Runs on the UI thread after publishProgress, so the list shows the new rows as soon
            // as they are saved.
            updateList();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                // With no network the task fails before building the request and returns the
                // connection message.
                if(!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                // The client is read again here; if it is null the next line throws and the outer
                // catch turns that into a failure.
                Client client = dbHelper.getCurrentClient();
                GetDocumentsIn documentsIn  = new GetDocumentsIn();
                documentsIn.client_id       = client.id;
                documentsIn.sid             = dbHelper.getParam("sid");
                documentsIn.date            = mCurrentDate;
                // Utils.ObjectToJson serializes the request object into the POST body.
                String inputStr = Utils.ObjectToJson(documentsIn);

                try {
                    String url = Utils.getURL()+"GetK2";
                    HttpPost request = new HttpPost(url);
                    // Encodes the body as UTF-8; StringEntity is where
                    // UnsupportedEncodingException can come from.
                    StringEntity params = new StringEntity(inputStr, "UTF-8");
                    request.setEntity(params);
                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");

                    HttpClient httpClient = new DefaultHttpClient();
                    HttpResponse httpResponse = httpClient.execute(request);
                    String jsonString = Utils.getResponseBody(httpResponse);

                    try {
                        Gson gson = new GsonBuilder().create();
                        // Gson returns null for an empty body, which the next check reports as an
                        // empty-response error.
                        GetK2Out getDocumentsOut = gson.fromJson(jsonString, GetK2Out.class);

                        if (getDocumentsOut == null) {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }
                        // A server error object stops the task; its message and code are kept for
                        // onPostExecute to act on.
                        if (getDocumentsOut.error!= null) {
                            errorMessage = getDocumentsOut.error.message;
                            errorCode = getDocumentsOut.error.code;
                            return false;
                        }

                        // The rows are saved before the times are stamped; k2UpdateTime is what
                        // onResume checks for staleness and updateTime shows.
                        dbHelper.saveK2(getDocumentsOut.result, client.id);
                        dbHelper.setParam("k2UpdateTime", Utils.todayWithSeconds());
                        dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                        // Triggers onProgressUpdate, which reloads the list from the database on
                        // the UI thread.
                        publishProgress();
                    } catch (Exception e) {
                        errorMessage = e.getMessage();
                        return false;
                    }

                } catch (UnsupportedEncodingException eu) {
                    errorMessage = eu.getMessage();
                    return false;
                }
                mCurrentDate = Utils.getNextDay(mCurrentDate, 1);
            }
            catch(Exception ex){
                errorMessage=ex.getMessage();
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(final Boolean result) {
            // The task can outlive the fragment; when it is detached, nothing is shown and the
            // spinner is not reset.
            if(K2Fragment.this.isAdded()) {
                if (result) {
                    updateList();
                } else {
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                    switch (errorCode) {
                        // Either of these two codes sends the user to login and clears the stored
                        // sid.
                        case 60101:
                        case 60102:
                            ((BaseNavActivity) mContext).goToLogin();
                            dbHelper.setParam("sid", "");
                            break;
                        default:
                            break;
                    }
                }
                // Stops the spinner after success and after failure alike.
                swipyRefreshLayout.setRefreshing(false);
            }
        }

    }

    /**
     * Re-reads the client and the client's K2 rows from the database and gives the fresh list to
     * the adapter; with no client the activity's clientIsNullReaction handles it.
     */
    public void updateList(){
        currentClient = dbHelper.getCurrentClient();
        if(currentClient != null) {
            k2Documents.clear();
            k2Documents = dbHelper.getK2(currentClient.id);
            k2Adapter.refresh(k2Documents);
            updateTime();
        }
        else ((BaseNavActivity)context).clientIsNullReaction();
    }

    /**
     * Fills the label as "<date_of_update> : <time>", with an empty time when there is no client.
     */
    private void updateTime(){
        String lastReadTime;
        currentClient = dbHelper.getCurrentClient();
        if(currentClient != null) lastReadTime = dbHelper.getParam("k2UpdateTime");
        else lastReadTime = "";
        // getString needs an attached fragment, so the label is set only while the fragment is
        // added.
        if(K2Fragment.this.isAdded()) tvLastK2Update.setText(String.format("%s : %s", getString(R.string.date_of_update), lastReadTime));
    }

    @Override
    public void onResume() {
        super.onResume();

        ((BaseNavActivity)context).setTitle(getString(R.string.k2));

        String lastReadTimeStr = "";
        // The time saved by GetK2Task after its last successful save.
        lastReadTimeStr = dbHelper.getParam("k2UpdateTime");

        try {
            // Example: an update two hours ago gives 7200 s, above 3600, so a fetch starts; ten
            // minutes ago gives 600 s, so a fetch starts only if the list is empty.
            long lastReadTimeLong = Utils.secondsGoneFromDate(lastReadTimeStr);
            if (currentClient != null && (lastReadTimeLong > 3600 || k2Documents.size() == 0)){
                getDocuments();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Both swipe directions trigger the same full reload.
        getDocuments();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        // Captures the activity here too, so menu handling and onResume have a context.
        context = getActivity();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.k2_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.act_doc_refresh) {
            getDocuments();
        }
        if (item.getItemId() == R.id.act_summa) {
            showK2Debt();
        }
        // Returns true for every item, so the menu event counts as handled even when the id
        // matches neither action.
        return true;
    }

    /**
     * Adds up the amount of every loaded document into a long and shows the total in a dialog.
     * Example: amounts 1500 and 2500 give 4000, which Utils.correctSumma formats with a space
     * argument before the currency word. An empty list shows 0.
     */
    private void showK2Debt(){
        long summ = 0;
        for (DocumentK2 document : k2Documents){
            summ += document.amount;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(String.format("%s:\n%s сум", getString(R.string.k2_summa_text), Utils.correctSumma(" ", Long.toString(summ), true)));
        // The OK button has no action; the dialog just closes.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.show();
    }

}
