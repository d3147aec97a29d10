/*
 * Lists the current client's cards from the local database and refreshes them from the server.
 * onCreateView shows the stored cards straight away. onResume and pull-to-refresh start
 * GetCardsTask, which posts the client id and sid to GetCards, saves the cards and their update
 * time, and reloads the list on success. The updateComplete flag keeps a second task from starting
 * while one is running. Tapping a card opens a bottom sheet with its card_id, pan and status_name.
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
import uz.lexa.ipak.model.CardItem;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.GetAccountsIn;
import uz.lexa.ipak.model.GetCardsOut;

public class CorpCardsFragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener {
    /**
     * Static and shared by every instance; the click listener reads this field, so positions match
     * the list last handed to the adapter.
     */
    private static ArrayList<CardItem> items;
    private static DBHelper dbHelper;
    private static Client currentClient = new Client();
    private TextView tvLastAccountUpdate;
    private CorpCardsAdapter corpCardsAdapter;
    private Context context;
    /**
     * True while no GetCardsTask is running; onPreExecute sets it to false.
     */
    private boolean updateComplete = true;
    private SwipyRefreshLayout swipyRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        dbHelper = new DBHelper(context);

        currentClient = dbHelper.getCurrentClient();
        // A missing client starts navigation to login, but the view is still built.
        if (currentClient == null) {
            ((BaseNavActivity) context).goToLogin();
        }

        items = new ArrayList<>();

        View v = inflater.inflate(R.layout.content_cards, container, false);

        swipyRefreshLayout = v.findViewById(R.id.swipyrefreshlayout);
        // A pull in either direction calls onRefresh, which starts a fetch.
        swipyRefreshLayout.setOnRefreshListener(this);

        ListView lvAccounts = v.findViewById(R.id.lvAccounts);
        corpCardsAdapter = new CorpCardsAdapter(getActivity(), items);
        lvAccounts.setAdapter(corpCardsAdapter);
        lvAccounts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // items is the same list updateList last passed to the adapter, so the position
                // maps to the card that was drawn.
                CardItem cardItem = items.get(position);

                CardsBottomMenuDialog modalBottomSheet = new CardsBottomMenuDialog();
                Bundle ilist = new Bundle();
                ilist.putString("card_id", cardItem.card_id);
                ilist.putString("pan", cardItem.pan);
                ilist.putString("status_name", cardItem.status_name);
                modalBottomSheet.setArguments(ilist);
                // getFragmentManager returns null once the fragment is detached; in that case no
                // sheet opens.
                if (getFragmentManager() != null) {
                    modalBottomSheet.show(getFragmentManager(), "cardsBottomSheet");
                }
            }
        });
        TextView tvNoAccounts = v.findViewById(R.id.tvNoAccounts);
        lvAccounts.setEmptyView(tvNoAccounts);
        tvLastAccountUpdate = v.findViewById(R.id.tvLastAccountUpdate);
        // Shows the cached cards before any network call; the fetch itself starts in onResume.
        updateList();

        // Enables the drawer again after the history screen locked it.
        if (getActivity() != null) {
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(true);
        }

        return v;
    }

    private void getAccounts() {
        // Skips the request while a task is still running, so a resume or a pull during a fetch
        // does not start a second one. The running task's onPostExecute still stops the pull
        // indicator.
        if (updateComplete) {
            GetCardsTask getAccounts = new GetCardsTask(context);
            // Plain execute() uses AsyncTask's default serial executor.
            getAccounts.execute();
        }
    }

    /**
     * Hands the client's stored cards to the adapter and refreshes the update time label. With no
     * client, only clientIsNullReaction runs and the old list stays.
     */
    private void updateList() {
        currentClient = dbHelper.getCurrentClient();

        if (currentClient != null) {
            items = dbHelper.getCorpCards(currentClient.id);
            corpCardsAdapter.refresh(items);
            updateTime();
        } else {
            ((BaseNavActivity) context).clientIsNullReaction();
        }
    }

    private void updateTime() {
        String dateOfUpdate = "";

        currentClient = dbHelper.getCurrentClient();
        if (currentClient != null) {
            // The text shown is the time saved by the last successful fetch; it stays empty when
            // there is no client.
            dateOfUpdate = dbHelper.getParam("corpcardsUpdateTime");
        }
        tvLastAccountUpdate.setText(String.format("%s : %s", getString(R.string.date_of_update), dateOfUpdate));
    }

    /**
     * Runs on every resume, including a return from the history screen, so each return sets the
     * title and may fetch again.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.corp_cards));
        getAccounts();
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        getAccounts();
    }

    class GetCardsTask extends AsyncTask<Void, Void, Boolean> {
        String errorMessage = "";
        int errorCode = 0;

        private final Context mContext;

        GetCardsTask(Context context) {
            mContext = context;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the flag is already false when the
            // next getAccounts call checks it.
            updateComplete = false;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                if (!Utils.isNetworkConnected(mContext)) {
                    errorMessage = "Проверьте подключение к сети интернет";
                    return false;
                }
                GetAccountsIn in = new GetAccountsIn();
                // If there is no client, client.id throws, and the outer catch returns false with
                // that message.
                Client client = dbHelper.getCurrentClient();
                in.client_id = client.id;
                in.sid = dbHelper.getParam("sid");
                String json = Utils.ObjectToJson(in);
                try {
                    HttpPost httppost = new HttpPost(Utils.getURL() + "GetCards");
                    httppost.setEntity(new StringEntity(json, "UTF-8"));
                    httppost.setHeader("Accept", "application/json");
                    httppost.setHeader("Content-type", "application/json");
                    HttpResponse responseBody = new DefaultHttpClient().execute(httppost);
                    String res = Utils.getResponseBody(responseBody);
                    try {
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        GetCardsOut out = gson.fromJson(res, GetCardsOut.class);
                        if (out != null) {
                            if (out.error != null) {
                                errorMessage = out.error.message;
                                errorCode = out.error.code;
                                return false;
                            }
                            // The cards are saved under the client id. Then corpcardsUpdateTime,
                            // which updateTime reads, and lastConnectionTime are both set to the
                            // current time with seconds.
                            dbHelper.saveCorpCards(out.result, client.id);
                            dbHelper.setParam("corpcardsUpdateTime", Utils.todayWithSeconds());
                            dbHelper.setParam("lastConnectionTime", Utils.todayWithSeconds());
                            return true;
                        } else {
                            errorMessage = "Ошибка. Пустой ответ.";
                            return false;
                        }
                    } catch (Exception ex) {
                        errorMessage = ex.getMessage();
                        return false;
                    }
                } catch (UnsupportedEncodingException ex) {
                    errorMessage = ex.getMessage();
                    return false;
                }
            } catch (Exception ex) {
                errorMessage = ex.getMessage();
                return false;
            }
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            // The busy flag is always cleared, so a return to this fragment fetches again.
            updateComplete = true;
            // The result is acted on only while the fragment is attached; otherwise only the busy
            // flag above changes.
            if (isAdded()) {
                if (success) {
                    updateList();
                } else {
                    // Every failure shows errorMessage in a Toast. For error codes 60101 and 60102
                    // the user is also sent to login and the stored sid is cleared.
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                    switch (errorCode) {
                        case 60101:
                        case 60102:
                            ((BaseNavActivity) mContext).goToLogin();
                            dbHelper.setParam("sid", "");
                            break;
                    }
                }
                // Stops the pull indicator after success or failure alike.
                swipyRefreshLayout.setRefreshing(false);
            }
        }
    }
}
