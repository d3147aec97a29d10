/*
 * Shows a searchable list of SMfo entries loaded from the local database. Pull-to-refresh starts a
 * background GetSprUpdatesTask. onCreateView loads the full list into a static field, and each
 * search keystroke filters that list by mfo or name into the adapter. If the fragment was opened
 * with a non-empty "save" argument, tapping a row stores its _id as the "tempmfoid" parameter and
 * goes back, so the previous screen can read the choice.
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

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.SMfo;

public class SprMfoFragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener,
        SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener {

    private static DBHelper dbHelper;
    private Context context;
    private SwipyRefreshLayout swipyRefreshLayout;
    private ListView lvItems;
    /**
     * Non-empty when the screen is used as a picker. Because it is static, the last value read is
     * shared across instances.
     */
    private static String save;

    /**
     * The unfiltered list. Search results are built from it and never replace it, so clearing the
     * query brings every item back.
     */
    private static ArrayList<SMfo> items = null;
    private SprMfoAdapter sprMfoAdapter;

    /**
     * An empty Bundle is set here so callers can put "save" into getArguments() after
     * construction.
     */
    public SprMfoFragment() {
        this.setArguments(new Bundle());
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();
        dbHelper = new DBHelper(context);

        items = new ArrayList<SMfo>();

        items = dbHelper.getMfoList();

        View view = inflater.inflate(R.layout.content_spr_mfo, container, false);

        swipyRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.swipyrefreshlayout);
        swipyRefreshLayout.setOnRefreshListener(this);

        lvItems = (ListView) view.findViewById(R.id.lvItems);
        sprMfoAdapter = new SprMfoAdapter(getActivity(), items);

        lvItems.setAdapter(sprMfoAdapter);

        lvItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position,
                                    long id) {
                // Without a save flag, rows are for viewing only and taps do nothing.
                if (save != null && save.length() > 0) {
                    // Reads from the adapter rather than items, so the position refers to the
                    // filtered rows on screen.
                    SMfo mfoItem = (SMfo) lvItems.getAdapter().getItem(position);
                    dbHelper.setParam("tempmfoid", String.valueOf(mfoItem._id));

                    ((BaseNavActivity) context).onBackPressed();
                }
            }
        });

        // Read after the listener is set. The listener checks save at tap time, so this order is
        // harmless.
        Bundle args = getArguments();
        if (args != null) {
            save = (String) args.getSerializable("save");
        }

        if (getActivity() != null) {
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        ((BaseNavActivity) context).setTitle(getString(R.string.spr_mfo));
    }

    /**
     * Starts the update task on the shared thread pool and stops the spinner at once, without
     * waiting for the task. The list shown here is not reloaded by this method.
     */
    private void getSprUpdates() {
        GetSprUpdatesTask getSprUpdatesTask;
        getSprUpdatesTask = new GetSprUpdatesTask(context);
        getSprUpdatesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        swipyRefreshLayout.setRefreshing(false);
    }

    /**
     * Keeps an item when its mfo or name contains the filter, ignoring case. A null or blank
     * filter becomes "", which every item contains. Example: the query "bank" keeps an item named
     * "Central Bank".
     */
    private void updateList(String filter) {
        if (filter == null || filter.trim().isEmpty()) {
            filter = "";
        }

        ArrayList<SMfo> retItems = new ArrayList<>();
        // Loops over an array copy of items.
        for (SMfo item : items.toArray(new SMfo[items.size()])) {
            if (item.mfo.toLowerCase().contains(filter.toLowerCase()) ||
                    item.name.toLowerCase().contains(filter.toLowerCase())) {
                retItems.add(item);
            }
        }

        sprMfoAdapter.refresh(retItems);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        getSprUpdates();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.spr_search, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.search));

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        updateList(query);

        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit is consumed with no further action, because filtering already runs on every text
        // change.
        return true;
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
