/*
 * Shows the state of operational days fetched from the server, with swipe-to-refresh. onResume and
 * every swipe call getAccounts, which starts GetOperDaysTask only while updateComplete is true;
 * the task clears the flag in onPreExecute and onPostExecute sets it again. In the background, the
 * task posts the stored session id "sid" and an empty branch to GetOperDays, replaces the shared
 * items with the result, and stores update timestamps in DBHelper. On success updateList redraws
 * the list and the update time. On failure a toast shows the message, and codes 60101 and 60102
 * also send the user to login and clear the stored sid.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.GetOperDaysIn;
import uz.lexa.ipak.model.GetOperDaysOut;
import uz.lexa.ipak.model.OperDayItem;

public class OperDayFragment extends Fragment
        implements SwipyRefreshLayout.OnRefreshListener {

    private SwipyRefreshLayout swipyRefreshLayout;
    private Context context;
    /**
     * Static, so it is shared across instances and replaced on each onCreateView; the task also
     * reads it off the main thread.
     */
    private static DBHelper dbHelper;
    /**
     * Busy flag, read and written only from main-thread callbacks (getAccounts, onPreExecute,
     * onPostExecute), so two fetches never overlap.
     */
    private boolean updateComplete = true;
    /**
     * Recreated empty in each onCreateView, filled by GetOperDaysTask, and passed to the adapter
     * by updateList.
     */
    private static ArrayList<OperDayItem> items;
    private OperDaysAdapter operDaysAdapter;
    private TextView tvLastAccountUpdate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();
        dbHelper = new DBHelper(context);

        items = new ArrayList<>();

        View view = inflater.inflate(R.layout.content_oper_days, container, false);

        swipyRefreshLayout = view.findViewById(R.id.swipyrefreshlayout);
        swipyRefreshLayout.setOnRefreshListener(this);

        ListView lvAccounts = view.findViewById(R.id.lvAccounts);

        // The adapter copies items at construction; the updateList call below passes items itself,
        // so from then on the adapter and the task share one list object.
        operDaysAdapter = new OperDaysAdapter(getActivity(), items);
        lvAccounts.setAdapter(operDaysAdapter);

        TextView tvNoAccounts = view.findViewById(R.id.tvNoAccounts);
        lvAccounts.setEmptyView(tvNoAccounts);

        tvLastAccountUpdate = view.findViewById(R.id.tvLastAccountUpdate);
        // The first call shows an empty list and the last stored update time before any fetch
        // finishes.
        updateList();

        if (getActivity() != null) {
            DrawerLockerInterface mDrawerLocker = (DrawerLockerInterface) getActivity();
            mDrawerLocker.setDrawerEnabled(true);
        }

        return view;
    }

    private void getAccounts() {
        // While a fetch is running, further calls, including swipes, start nothing.
        if (updateComplete) {
            // Plain execute runs on AsyncTask's default serial executor.
            new GetOperDaysTask(context).execute();
        }
    }

    private void updateList() {
        operDaysAdapter.refresh(items);
        updateTime();
    }

    private void updateTime() {
        String operDayUpdateTime = dbHelper.getParam("operDayUpdateTime");
        // The stored value is shown as is, for example "<date_of_update text> : " followed by the
        // saved timestamp, or just the label and separator if it is empty.
        tvLastAccountUpdate.setText(getString(R.string.date_of_update) + " : " + operDayUpdateTime);
    }

    class GetOperDaysTask extends AsyncTask<Void, Void, Boolean> {

        int errorCode = 0;
        String errorMessage = "";
        private final Context mContext;

        GetOperDaysTask(Context context) {
            mContext = context;
        }

        @Override
        protected void onPreExecute() {
            updateComplete = false;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                GetOperDaysIn in = new GetOperDaysIn();
                // An empty branch is sent along with the session id.
                in.branch = "";
                String sid = dbHelper.getParam("sid");
                in.sid = sid;
                String body = Utils.ObjectToJson(in);

                try {
                    HttpPost httpPost = new HttpPost(Utils.getURL() + "GetOperDays");
                    httpPost.setEntity(new StringEntity(body, "UTF-8"));
                    httpPost.setHeader("Accept", "application/json");
                    httpPost.setHeader("Content-type", "application/json");
                    String resp = Utils.getResponseBody(new DefaultHttpClient().execute(httpPost));
                    Gson gsonObject;
                    gsonObject = new GsonBuilder().create();
                    GetOperDaysOut response;
                    try {
                        response = gsonObject.fromJson(resp, GetOperDaysOut.class);
                        if (response != null) {
                            if (response.error == null) {
                                // The list is cleared and refilled in place rather than
                                // reassigned, so the object shared with the adapter stays the
                                // same; a null result makes addAll throw, which the catch below
                                // turns into a failure.
                                items.clear();
                                items.addAll(response.result);
                                // Both timestamps are written only after a successful reply.
                                dbHelper.setParam("operDayUpdateTime", Utils.todayWithSeconds());
                                dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                            } else {
                                errorMessage = response.error.message;
                                errorCode = response.error.code;
                                return false;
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
                errorMessage = e.getMessage();
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // The busy flag is always cleared. Nothing else is touched after the fragment is
            // detached, including the refresh spinner.
            updateComplete = true;
            if (isAdded()) {
                if (success) {
                    updateList();
                } else {
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                    // Only these two codes lead to login and clear the stored sid; any other error
                    // just shows the toast.
                    switch (errorCode) {
                        case 60101:
                        case 60102:
                            BaseNavActivity ctx = (BaseNavActivity) mContext;
                            ctx.goToLogin();
                            dbHelper.setParam("sid", "");
                            break;
                    }
                }
                // The spinner is stopped after both success and failure.
                swipyRefreshLayout.setRefreshing(false);
                updateComplete = true;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        BaseNavActivity ctx = (BaseNavActivity) this.context;
        ctx.setTitle("Состояние ОД");

        getAccounts();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        getAccounts();
    }
}
