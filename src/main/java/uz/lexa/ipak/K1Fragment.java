/*
 * Shows the signed-in client's K1 items in a pull-to-refresh list, reading first from the local
 * database and then refreshing from the server. onCreateView loads the cached rows into the static
 * items list and binds them to a K1Adapter. onResume, a swipe or updateDocumentsList calls
 * getDocuments, which starts GetK1Task. The task posts the client id and stored sid to the GetK1
 * endpoint, replaces the CARDFILE1 table with the result and stamps k1UpdateTime. Back on the UI
 * thread, updateList reloads the rows from the database into the adapter and updateTime shows the
 * stored time.
 */
package uz.lexa.ipak;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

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

import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.Filter;
import uz.lexa.ipak.model.GetAccountsIn;
import uz.lexa.ipak.model.GetK1Out;
import uz.lexa.ipak.model.K1Item;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DBHelper;
import uz.lexa.ipak.screens.DocumentsInterface;
import uz.lexa.ipak.screens.DrawerLockerInterface;
import uz.lexa.ipak.screens.Utils;

public class K1Fragment
    extends Fragment
    implements SwipyRefreshLayout.OnRefreshListener, DocumentsInterface
{
    /**
     * Static, so it is shared by every instance and by GetK1Task; it is re-created in each
     * onCreateView, which must run before any refresh uses it.
     */
    private static DBHelper dbHelper;
    private Context context;
    /**
     * Static and shared by all instances; updateDocumentsList replaces it with a copy, and its acc
     * value is handed to the adapter on each reload.
     */
    private static Filter filter = new Filter();
    private static Client currentClient = new Client();
    private K1Adapter adapter;
    private SwipyRefreshLayout swipyRefreshLayout;
    /**
     * Static list shared by the adapter and the row click handler; reloads replace the reference,
     * so clicks index whatever list was loaded last.
     */
    private static ArrayList<K1Item> items;
    private View mProgressView;
    private TextView tvLastDocumentsUpdate;

    public K1Fragment()
    {
        // Obligatory empty constructor for fragment
        Bundle args = new Bundle();
        this.setArguments(args);
    }

    // Root view
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        this.context = getActivity();
        dbHelper = new DBHelper(context);
        // Try get current client
        currentClient = dbHelper.getCurrentClient();
        // With no stored client, the hosting activity is asked to open the login screen.
        if (currentClient == null)
        {
            ((BaseNavActivity) context).goToLogin();
        }
        items = new ArrayList<>();
        // Database
        items = dbHelper.getK1s(currentClient);
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.content_k1,
                container,
                false);
        // Documents swipe refresh layout
        swipyRefreshLayout = rootView.findViewById(R.id.swipyrefreshlayout);
        swipyRefreshLayout.setOnRefreshListener(this);
        // Documents ListView
        ListView lvDocumentsList = rootView.findViewById(R.id.lvDocuments);
        adapter = new K1Adapter(getActivity(), items);
        lvDocumentsList.setAdapter(adapter);
        // The click position indexes the static items list directly, so that list must hold the
        // same rows, in the same order, that the adapter shows.
        lvDocumentsList.setOnItemClickListener((parent, view, position, id)
            ->
        {
            K1Item item = items.get(position);
            if (item != null)
            {
                ((BaseNavActivity) context).goToK1Details(item);
            }
        });
        // Document list update time text view
        tvLastDocumentsUpdate = rootView.findViewById(R.id.tvLastDocumentsUpdate);
        // Set documents empty text view
        TextView tvNoDocuments = rootView.findViewById(R.id.tvNoDocuments);
        // The list shows tvNoDocuments instead of rows whenever the adapter is empty.
        lvDocumentsList.setEmptyView(tvNoDocuments);
        mProgressView = rootView.findViewById(R.id.progress);
        // Turns the drawer back on, since the account and reference pickers turn it off.
        if (getActivity() != null)
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(true);

        return rootView;
    }

    // Update UI with progress from AsyncTask
    private void showProgress(final boolean show)
    {
        // Create animation
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Visibility is set before the fade so a fade-in can be seen, and again in onAnimationEnd
        // so a hidden spinner ends up GONE instead of just transparent.
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    // Starts async task to get documents
    private void getDocuments(Filter filter)
    {
        // The spinner stays visible until onPostExecute hides it; tasks run on the thread pool, so
        // several refreshes can overlap.
        showProgress(true);
        GetK1Task task = new GetK1Task(context);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // Async task to get documents
    class GetK1Task
        extends AsyncTask<Void, Void, Boolean>
    {

        private final Context mContext;
        /**
         * Set in doInBackground and read in onPostExecute; errorCode stays 0 unless the server
         * returned an error object.
         */
        String errorMessage = "";
        int errorCode = 0;

        GetK1Task(Context context)
        {
            mContext = context;
        }

        @Override
        protected void onPreExecute()
        {
            if (swipyRefreshLayout != null)
            {
                // Start refresh animation
                swipyRefreshLayout.setRefreshing(true);
            }
        }

        // Executes in background thread
        @Override
        protected Boolean doInBackground(Void... params)
        {
            try
            {
                // Network
                if (!Utils.isNetworkConnected(mContext))
                {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                Client client = dbHelper.getCurrentClient();
                // Request for k1
                GetAccountsIn in = new GetAccountsIn();
                in.client_id = client.id;
                // The saved session id goes with the request; onPostExecute clears it when the
                // server replies with code 60101 or 60102.
                in.sid = dbHelper.getParam("sid");

                String nJson = Utils.ObjectToJson(in);
                try
                {
                    HttpPost request = new HttpPost(Utils.getURL() + "GetK1");
                    StringEntity entity = new StringEntity(nJson, "UTF-8");
                    request.setEntity(entity);
                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");

                    HttpClient httpClient = new DefaultHttpClient();
                    HttpResponse httpResponse = httpClient.execute(request);
                    String nResponseJson = Utils.getResponseBody(httpResponse);
                    try
                    {
                        Gson gson = new GsonBuilder().create();
                        // A null result, as from an empty body, takes the "empty answer" branch
                        // below; malformed JSON throws and is caught below with its message.
                        GetK1Out k1Out = gson.fromJson(nResponseJson, GetK1Out.class);
                        if (k1Out != null)
                        {
                            // Server error
                            if (k1Out.error != null)
                            {
                                errorMessage = k1Out.error.message;
                                errorCode = k1Out.error.code;
                                return false;
                            }
                            // Successful
                            // Clearing cardfile1 and saving new data on Database
                            dbHelper.clearTable("CARDFILE1");
                            dbHelper.saveK1s(k1Out.result, client.id);
                            // onResume reads this time for its staleness check and updateTime
                            // shows it on screen.
                            dbHelper.setParam("k1UpdateTime", Utils.todayWithSeconds());
                            dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                        }
                        else
                        {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }
                    }
                    catch (Exception e)
                    {
                        errorMessage = e.getMessage();
                        return false;
                    }
                    publishProgress();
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
            // Reached only when the response parsed, had no error and was saved.
            return true;
        }

        // Executes in UI thread, after the execution of doInBackground
        @Override
        protected void onPostExecute(final Boolean success)
        {
            // The task can finish after the fragment is detached; without this guard, showProgress
            // and the view updates would run with no attached activity.
            if (K1Fragment.this.isAdded())
            {
                // Hide progress bar
                showProgress(false);
                if (success)
                {
                    updateList();
                }
                else
                {
                    // Codes 60101 and 60102 share one branch: open login and blank the sid. Any
                    // other failure only stops the animations.
                    switch (errorCode)
                    {
                        // Нужен повторный логин
                        case 60101:

                        case 60102:

                            ((BaseNavActivity) mContext).goToLogin();
                            // Clear session id
                            dbHelper.setParam("sid", "");
                            break;
                    }
                }
                // stopping swipe refresh
                swipyRefreshLayout.setRefreshing(false);
            }
        }
    }

    // Loads list on list view
    private void updateList()
    {
        // The client is read again so the list matches the data the task has just saved.
        currentClient = dbHelper.getCurrentClient();
        // Database
        items.clear();
        if (currentClient != null)
        {
            items = dbHelper.getK1s(currentClient);
            // Update list
            adapter.refresh(items, filter.acc);
            updateTime();
        }
        else
        {
            ((BaseNavActivity) context).clientIsNullReaction();
        }
    }

    // Loads update date and time from Database
    private void updateTime()
    {
        // Stays empty when no client is stored, so the label then reads "<date_of_update> : " with
        // nothing after it.
        String time = "";
        currentClient = dbHelper.getCurrentClient();
        if (currentClient != null)
            time = dbHelper.getParam("k1UpdateTime");
        if (K1Fragment.this.isAdded())
            tvLastDocumentsUpdate.setText(String.format("%s : %s", getString(R.string.date_of_update), time));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.k1));
        try
        {
            Bundle arguments = getArguments();
            if (arguments != null)
            {
                String todo = (String) arguments.getSerializable("todo");
                if (todo != null && todo.equalsIgnoreCase("refresh"))
                {
                    final Handler handler = new Handler();
                    // The refresh waits 1000 ms and is skipped if the fragment was detached during
                    // that time.
                    handler.postDelayed(() -> { if (isAdded()) getDocuments(filter); }, 1000);
                }
                else
                {
                    String lastUpdate = dbHelper.getParam("k1UpdateTime");
                    long seconds = Utils.secondsGoneFromDate(lastUpdate);
                    // If data have been updated long ago
                    if (seconds > 5 || items.size() == 0)
                    {
                        getDocuments(filter);
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction)
    {
        getDocuments(filter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
    }

    @Override
    public void updateDocumentsList(Filter filter)
    {
        // The caller's filter is copied, so later changes to the caller's object do not reach this
        // fragment.
        K1Fragment.filter = new Filter(filter);
        getDocuments(K1Fragment.filter);
    }

    @Override
    public void updateMenu()
    {

    }
}
