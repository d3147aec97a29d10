/*
 * Lists bank branches from the local database and refreshes them from the server whenever the
 * screen resumes or the user swipes the list. onCreateView loads the cached rows through DBHelper
 * and binds them to a FilialsAdapter; onResume and onRefresh both start GetFilialsTask on the
 * thread pool. The task posts to the GetFilials endpoint, replaces the filials table with the
 * result and downloads missing branch photos into app files. On success onPostExecute reloads the
 * list from the database and hands it to the adapter. A row click opens the details screen for the
 * filial at that position.
 */
package uz.lexa.ipak.screens;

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

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Filial;
import uz.lexa.ipak.model.GetFilialsOut;

public class FilialsFragment extends Fragment  implements
        SwipyRefreshLayout.OnRefreshListener {

    /**
     * Static, so the list and the DBHelper are shared by every instance of this fragment; both the
     * click listener and updateList read this field.
     */
    private static ArrayList<Filial> filials;
    private static DBHelper dbHelper;
    private FilialsAdapter filialsAdapter;
    private ListView lvFilials;
    private View mProgressView;
    private Context context;
    private SwipyRefreshLayout swipyRefreshLayout;

    public FilialsFragment() {
        setArguments(new Bundle()); }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        dbHelper = new DBHelper(context);
        // get filials
        filials = new ArrayList<>();
        // Cached rows appear at once; the network fetch only starts in onResume.
        filials = dbHelper.getFilials();
        View layoutView = inflater.inflate(R.layout.content_filials, container, false);

        swipyRefreshLayout = (SwipyRefreshLayout) layoutView.findViewById(R.id.swipyrefreshlayout);
        swipyRefreshLayout.setOnRefreshListener(this);

        lvFilials = (ListView) layoutView.findViewById(R.id.lvFilials);

        // create adapter
        filialsAdapter = new FilialsAdapter(getActivity(), filials);

        lvFilials.setAdapter(filialsAdapter);
        lvFilials.setOnItemClickListener(new ListView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // The position indexes the same list the adapter was last given, because
                // updateList stores the fresh list both here and in the adapter.
                Filial filial = filials.get(position);
                ((BaseNavActivity) context).goToFilialDetails(filial);
            }});
        mProgressView = layoutView.findViewById(R.id.progress);
        return layoutView;
    }

    /**
     * Cross-fades the list and the progress view over the system's short animation time;
     * visibility is set before each fade and again when it ends, so each view finishes in the
     * state that matches show.
     */
    private void showProgress(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        lvFilials.setVisibility(show ? View.GONE : View.VISIBLE);
        lvFilials.animate().setDuration(shortAnimTime).alpha(
                show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                lvFilials.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });

        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void getFilials(){
        GetFilialsTask mGetFilialsTask = new GetFilialsTask(context);
        mGetFilialsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void updateList() {
        // Clearing empties the list object the adapter held until refresh hands it the new one.
        filials.clear();
        filials = dbHelper.getFilials();
        filialsAdapter.refresh(filials);
    }

    @Override
    public void onResume(){
        super.onResume();
        // Set title
        ((BaseNavActivity) context).setTitle(getString(R.string.branches));

        // A fetch runs on every resume, including each return from the details screen.
        getFilials();

        if (getActivity() != null)
            ((DrawerLockerInterface)getActivity()).setDrawerEnabled(true);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        getFilials();
    }

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);
        setHasOptionsMenu(true);
        context = getActivity();
    }

    /**
     * Runs the whole fetch off the main thread; errorMessage and errorCode record why it returned
     * false, and onPostExecute refreshes the list only on true.
     */
    class GetFilialsTask extends AsyncTask<Void, Void, Boolean> {

        String errorMessage = "";
        final Context mContext;
        int errorCode = 0;

        GetFilialsTask(Context context) {
            mContext = context;
        }

        @Override
        protected void onPreExecute() {
            // The swipe spinner is also shown for fetches started from onResume, not only for
            // swipes.
            if (swipyRefreshLayout != null)
                swipyRefreshLayout.setRefreshing(true);
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            try
            {
                // Without a network connection the task ends early with false, before any request
                // is built.
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                HttpResponse response;
                try{
                    HttpPost request = new HttpPost(Utils.getURL() + "GetFilials");
                    // The endpoint takes an empty body, sent as a POST with JSON Accept and
                    // Content-type headers.
                    String json = "";
                    StringEntity se = new StringEntity(json, "UTF-8");
                    request.setEntity(se);
                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");

                    response = new DefaultHttpClient().execute(request);
                    String responseBody = Utils.getResponseBody(response);

                    try {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.create();
                        GetFilialsOut getFilialsOut = gson.fromJson(responseBody, GetFilialsOut.class);

                        // Gson returns null for an empty body, and that case is reported as an
                        // empty-response error.
                        if (getFilialsOut != null){}
                        else {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false; }

                        if (getFilialsOut.error != null) {
                            errorMessage = getFilialsOut.error.message;
                            errorCode = getFilialsOut.error.code;
                            return false;
                        }else
                        {
                            // The table is cleared and refilled only when the response carries no
                            // error, and both time params get the current time. This happens
                            // before any photo is fetched, so a later photo failure leaves the new
                            // rows saved but still returns false.
                            dbHelper.clearTable("filials");
                            dbHelper.saveFilials(getFilialsOut.result);
                            dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                            dbHelper.setParam("filialsUpdateTime", Utils.todayWithSeconds());
                        }

                        // get filials icons from web
                        for (Filial filial : getFilialsOut.result){
                            // Branches with an empty foto URL are skipped, and a photo is
                            // downloaded only when no file named after its URL exists yet, so a
                            // cached file is never fetched again.
                            if (filial.foto.length() > 0){
                                String strUri = Utils.getFileNameFromUrl(filial.foto);
                                try {
                                    if (!mContext.getFileStreamPath(strUri).exists()){
                                        URL url = new URL(filial.foto);
                                        InputStream is = (InputStream) url.getContent();
                                        // The image is read fully into memory in 8192-byte chunks
                                        // and then written to app storage in one call.
                                        byte[] buffer = new byte[8192];
                                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                        int bytesRead = 0;
                                        while ((bytesRead = is.read(buffer)) != -1) {
                                            baos.write(buffer, 0, bytesRead);
                                        }
                                        File file = mContext.getFileStreamPath(strUri);
                                        FileOutputStream foutput = new FileOutputStream(file);
                                        foutput.write(baos.toByteArray());
                                        foutput.close();
                                    }
                                } catch (MalformedURLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    catch (Exception ex) {
                        errorMessage = ex.getMessage();
                        return false;
                    }
                }
                catch (UnsupportedEncodingException ex) {
                    errorMessage = ex.getMessage();
                    return false;
                }
            }
            catch (Exception ex) {
                errorMessage = ex.getMessage();
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // If the fragment was detached while the task ran, its views and resources can no
            // longer be used, so nothing is updated.
            if (!isAdded())
                return;
            showProgress(false);
            if (success) {
                updateList();
            }
            // The spinner is stopped whether or not the fetch succeeded.
            swipyRefreshLayout.setRefreshing(false);
        }
    }
}
