/*
 * Shows the current client's K2 documents from the local database in a pull-to-refresh list and
 * refreshes them from the server through the injected GetK2Bridge. onAttach injects the bridge,
 * and onCreateView loads the current client and its stored documents into the adapter. onResume
 * triggers a network refresh when the last update is over an hour old or the list is empty. On
 * success the callback reloads the list from the database and shows the stored update time; on
 * error it shows a toast and, for two specific codes, sends the user to login and blanks the
 * stored session id. The document list, database helper and current client are static, so every
 * instance of the fragment shares them.
 */
package uz.lexa.ipak.feature.k2.ui;

import android.content.Context;
import android.content.DialogInterface;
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
import androidx.lifecycle.LifecycleOwnerKt;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.text.ParseException;
import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Unit;

import uz.lexa.ipak.R;
import uz.lexa.ipak.core.legacyBridge.LegacyBridge;
import uz.lexa.ipak.di.Injector;
import uz.lexa.ipak.feature.k2.domain.GetK2Bridge;
import uz.lexa.ipak.model.Client;
import uz.lexa.ipak.model.DocumentK2;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DBHelper;
import uz.lexa.ipak.screens.DrawerLockerInterface;
import uz.lexa.ipak.screens.Utils;

public class K2Fragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener {
    /**
     * This static state outlives the view and any single instance. It is replaced in onCreateView
     * and updateList.
     */
    private static ArrayList<DocumentK2> k2Documents;
    private static DBHelper dbHelper;
    private static Client currentClient = new Client();
    private Context context;
    private K2Adapter k2Adapter;
    private SwipyRefreshLayout swipyRefreshLayout;
    private TextView tvLastK2Update;
    @Inject
    GetK2Bridge getK2Bridge = null;


    public K2Fragment() {
        // Setting an empty arguments Bundle here means getArguments() returns a Bundle even when
        // the public constructor is used directly.
        setArguments(new Bundle());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Injector.appComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        dbHelper = new DBHelper(context);
        currentClient = dbHelper.getCurrentClient();

        // Without a current client the activity is sent to login, but view creation continues with
        // an empty list so the layout still inflates.
        if (currentClient == null)
            ((BaseNavActivity) context).goToLogin();

        k2Documents = new ArrayList<>();
        if (currentClient != null)
            k2Documents = dbHelper.getK2(currentClient.id);

        View rootView = inflater.inflate(R.layout.content_k2, container, false);
        swipyRefreshLayout = rootView.findViewById(R.id.swipyrefreshlayout);
        swipyRefreshLayout.setOnRefreshListener(K2Fragment.this);

        ListView lvDocuments;
        lvDocuments = rootView.findViewById(R.id.lvDocuments);
        k2Adapter = new K2Adapter(getActivity(), k2Documents);
        lvDocuments.setAdapter(k2Adapter);
        // The click looks up the document in k2Documents by position. This matches the rows
        // because updateList hands the adapter the same list object it assigns to k2Documents.
        lvDocuments.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemClicked, int position, long id) {
                DocumentK2 documentK2 = k2Documents.get(position);
                ((BaseNavActivity) context).goToK2Details(documentK2);
            }
        });
        tvLastK2Update = rootView.findViewById(R.id.tvLastK2Update);

        TextView textNoDocuments = rootView.findViewById(R.id.tvNoDocuments);
        // The no-documents text shows whenever the adapter reports zero items.
        lvDocuments.setEmptyView(textNoDocuments);

        if (getActivity() != null)
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(true);

        return rootView;
    }


    /**
     * Starts an asynchronous server refresh and shows the spinner until the callback arrives. With
     * no current client it only stops the spinner.
     */
    private void getDocuments() {
        if (currentClient == null) {
            if (swipyRefreshLayout != null)
                swipyRefreshLayout.setRefreshing(false);
            return;
        }
        if (swipyRefreshLayout != null)
            swipyRefreshLayout.setRefreshing(true);

        // The request runs in the fragment's lifecycle scope and takes the client's oper_day
        // string, parsed into a date, as its parameter.
        getK2Bridge.launchFromJava(LifecycleOwnerKt.getLifecycleScope(this), Utils.parseDate(currentClient.oper_day), new LegacyBridge.Callback<Unit>() {
            @Override
            public void onSuccess(Unit value) {
                // A callback may arrive after the fragment is detached, so isAdded guards the UI
                // work and the use of context.
                if (isAdded()) {
                    updateList();
                    swipyRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (isAdded()) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    // Either of these two codes sends the user to login. The stored sid parameter
                    // is blanked after the navigation call.
                    if (code == 60101 || code == 60102) {
                        ((BaseNavActivity) context).goToLogin();
                        dbHelper.setParam("sid", "");
                    }
                    swipyRefreshLayout.setRefreshing(false);
                }
            }
        });
    }



    /**
     * Reloads documents from the database rather than from the callback value, so only what is
     * already stored appears. The old list is cleared, then replaced by a fresh list that is also
     * handed to the adapter.
     */
    public void updateList() {
        currentClient = dbHelper.getCurrentClient();
        if (currentClient != null) {
            k2Documents.clear();
            k2Documents = dbHelper.getK2(currentClient.id);
            k2Adapter.refresh(k2Documents);
            updateTime();
        } else
            ((BaseNavActivity) context).clientIsNullReaction();
    }

    /**
     * The label shows the k2UpdateTime parameter, or an empty time when there is no current
     * client.
     */
    private void updateTime() {
        String lastUpdate;
        currentClient = dbHelper.getCurrentClient();
        if (currentClient != null)
            lastUpdate = dbHelper.getParam("k2UpdateTime");
        else
            lastUpdate = "";
        if (isAdded()) {
            tvLastK2Update.setText(String.format("%s : %s", getString(R.string.date_of_update), lastUpdate));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.k2));
        try {
            // Refreshes when more than 3600 seconds have passed since k2UpdateTime, or when the
            // cached list is empty. For example, a stored time 61 minutes old gives 3660 and
            // triggers a reload. An unparsable stored time throws ParseException before the size
            // check, so no refresh happens.
            if (Utils.secondsGoneFromDate(dbHelper.getParam("k2UpdateTime")) > 3600 || k2Documents.size() == 0) {
                getDocuments();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        getDocuments();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // The refresh and sum actions are checked separately, and every item, handled or not,
        // returns true.
        if (item.getItemId() == R.id.act_doc_refresh)
            getDocuments();
        if (item.getItemId() == R.id.act_summa)
            showK2Debt();
        return true;
    }


    /**
     * Sums amount over all cached documents into a long and shows the formatted total in a dialog;
     * an empty list gives 0. The OK listener does nothing beyond letting the dialog close.
     */
    private void showK2Debt() {
        long summa = 0;
        for(DocumentK2 document : k2Documents)
            summa += document.amount;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setMessage(String.format("%s:\n%s сум", getString(R.string.k2_summa_text), Utils.correctSumma(" ", Long.toString(summa), true)));
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        alertDialogBuilder.show();
    }

    /**
     * Replaces the arguments with another empty Bundle, which has the same effect as the
     * constructor.
     */
    public static K2Fragment newInstance() {
        Bundle args = new Bundle();
        K2Fragment fragment = new K2Fragment();
        fragment.setArguments(args);
        return fragment;
    }



}
