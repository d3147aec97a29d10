/*
 * Shows the user's certificates in a list read from the local database and refreshes them from the
 * server. onCreateView loads the list from DBHelper.getCertificates for the stored login.
 * onResume, pull-to-refresh and the refresh menu item each start a GetCertificatesTask. The task
 * posts the session id as JSON to the GetCertificates endpoint, replaces the cert table with the
 * result, records update times and reloads the list through updateList. The static dbHelper, login
 * and certs are first set in onCreateView, so the task and the click handler depend on it having
 * run.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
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
import org.apache.http.protocol.HTTP;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Certificate;
import uz.lexa.ipak.model.GetCertificateIn;
import uz.lexa.ipak.model.GetCertificateOut;

public class CertificatesFragment extends Fragment
        implements SwipyRefreshLayout.OnRefreshListener {

    private Context context;
    private CertificatesAdapter certificatesAdapter;
    /**
     * Static fields are shared by every instance and are overwritten each time onCreateView runs.
     */
    private static DBHelper dbHelper = null;
    private static String login;
    /**
     * Backs the adapter and is indexed by click position; updateList replaces it with a fresh list
     * from the database.
     */
    private static ArrayList<Certificate> certs;
    private SwipyRefreshLayout swipyRefreshLayout;

    public CertificatesFragment() {
        // Gives each instance an empty argument bundle, so getArguments() is non-null even when
        // the caller passes nothing.
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        context = getActivity();

        dbHelper = new DBHelper(context);

        certs = new ArrayList<>();

        // The login selects which stored certificates are shown; updateList reuses the same value.
        login = dbHelper.getParam("login");
        certs = dbHelper.getCertificates(login);

        View view = inflater.inflate(R.layout.content_certificates, container, false);

        swipyRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipyrefreshlayout);
        // Swipe gestures call back into onRefresh on this fragment.
        swipyRefreshLayout.setOnRefreshListener(this);

        ListView lvCertificates = (ListView) view.findViewById(R.id.lvCertificates);

        // создаем адаптер
        certificatesAdapter =
                new CertificatesAdapter(getActivity(), certs);

        // устанавливаем адаптер
        lvCertificates.setAdapter(certificatesAdapter);

        // добавляем обработчик нажатий
        lvCertificates.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                // Reads the static certs at click time, so it sees the list most recently passed
                // to the adapter by updateList.
                Certificate selectedCert = certs.get(position);
                ((BaseNavActivity) context).goToCertificateDetails(selectedCert);
            }
        });

        // если нет данных
        TextView tvNoDocuments = (TextView) view.findViewById(R.id.tvNoDocuments);
        // The list view shows tvNoDocuments instead of rows whenever the adapter has zero items.
        lvCertificates.setEmptyView(tvNoDocuments);

        return view;
    }

    private void getCertificates() {
        // Each call builds a new task because an AsyncTask instance can execute only once. The
        // thread-pool executor lets it run beside other tasks instead of queuing on the serial
        // default.
        new GetCertificatesTask(context)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    private void updateList() {
        // Empties the old list before certs is pointed at the fresh database result, which
        // adapter.refresh then displays.
        certs.clear();
        certs = dbHelper.getCertificates(login);
        certificatesAdapter.refresh(certs);
    }

    /**
     * Inner (non-static) class, so it can reach the fragment's swipyRefreshLayout, dbHelper,
     * updateList and isAdded.
     */
    class GetCertificatesTask extends AsyncTask<Void, Void, Boolean> {

        private final Context mContext;

        /**
         * Filled by doInBackground on failure; errorCode takes the server's error code.
         */
        String errorMessage = "";
        int errorCode = 0;

        GetCertificatesTask(Context context) {
            mContext = context;
        }

        @Override
        protected void onPreExecute() {

            // Shows the spinner while loading; skipped when no layout has been bound yet.
            if (swipyRefreshLayout != null) {
                swipyRefreshLayout.setRefreshing(true);
            }

        }

        @Override
        protected void onProgressUpdate(Void... progress) {
            super.onProgressUpdate(progress);

            // Runs on the UI thread after publishProgress, so the list shows the new rows as soon
            // as they are saved, before onPostExecute.
            updateList();
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            try {
                // With no network, returns false before building any request.
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }

                final GetCertificateIn inputData = new GetCertificateIn();
                // The stored session id is the only field sent.
                inputData.sid = dbHelper.getParam("sid");

                final String json = Utils.ObjectToJson(inputData); // get json string

                String URI = Utils.getURL() + "GetCertificates";

                try {
                    HttpPost request = new HttpPost(URI);
                    // Encodes the JSON body as UTF-8 so non-Latin text is sent intact.
                    StringEntity entity = new StringEntity(json, HTTP.UTF_8);
                    request.setEntity(entity);
                    request.setHeader("Accept", "application/json");
                    request.setHeader("Content-type", "application/json");

                    // Making HTTP Request
                    DefaultHttpClient httpClient = new DefaultHttpClient();
                    HttpResponse response = httpClient.execute(request);

                    String stringResponse = Utils.getResponseBody(response);

                    try {
                        // конвертируемующее
                        Gson gson = new GsonBuilder()
                                .create();
                        final GetCertificateOut readyData =
                                gson.fromJson(stringResponse, GetCertificateOut.class);
                        // Gson yields null for an empty body, which is reported as an
                        // empty-response error.
                        if (readyData != null) {
                            // A server error leaves the database untouched.
                            if (readyData.error != null) {
                                errorMessage = readyData.error.message;
                                errorCode = readyData.error.code;
                                return false;
                            } else {

                                // Clears the table before saving, so certificates missing from the
                                // reply disappear locally. If saveCert throws, the table stays
                                // empty and the catch below returns false.
                                dbHelper.clearTable("cert");
                                dbHelper.saveCert(readyData.result);
                                dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                                dbHelper.setParam("certificatesUpdateTime", Utils.todayWithSeconds());

                                // Triggers onProgressUpdate on the UI thread.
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
                // getMessage() can be null, so errorMessage may end up null.
                errorMessage = e.getMessage();
                return false;
            }
            // Reached only after the certificates and timestamps were saved.
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // When the fragment is no longer attached, the spinner and list are left alone.
            if (isAdded()) {
                if (success) {
                    updateList();
                }
                // Stops the spinner after both success and failure.
                swipyRefreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.certificates));

        // Any exception while starting the task is only logged, so the screen still opens.
        try {
            getCertificates();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (getActivity() != null) {
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        getCertificates();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        context = getActivity();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.k2_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only act_doc_refresh starts a reload. Returning true consumes every item, including ones
        // not handled here.
        switch (item.getItemId()) {
            case R.id.act_doc_refresh:
                getCertificates();
                break;
        }
        return true;
    }

}
