/*
 * Lists reference items of one kind, selected by the "ref" argument and loaded from DBHelper, and
 * filters them as the user types in a search menu item. onCreate turns on the options menu.
 * onCreateOptionsMenu connects the SearchView to onQueryTextChange, which runs updateList over the
 * full loaded list and passes the matches to the adapter. When the "save" argument is non-empty, a
 * tap stores the item's id under "temp" plus ref and navigates back. A pull-to-refresh starts
 * GetSprUpdatesTask, and onResume picks the title from ref.
 */
package uz.lexa.ipak.feature.sprRef;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.RefItem;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DBHelper;
import uz.lexa.ipak.screens.DrawerLockerInterface;
import uz.lexa.ipak.screens.GetSprUpdatesTask;

public class SprRefFragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener {
    /**
     * These are static, so they are shared by all instances and overwritten by each onCreateView.
     */
    private static ArrayList<RefItem> items;
    private static DBHelper dbHelper;
    private static String save;
    private static String ref;
    private Context context;
    private SwipyRefreshLayout swipyRefreshLayout;
    private ListView lvItems;
    private SprRefAdapter sprRefAdapter;

    public SprRefFragment(){
        setArguments(new Bundle());
    }

    public static SprRefFragment newInstance(String ref, String save){
        SprRefFragment fragment = new SprRefFragment();
        Bundle args = new Bundle();

        args.putSerializable("ref", ref);
        args.putSerializable("save", save);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        dbHelper = new DBHelper(context);
        items = new ArrayList<>();

        Bundle args = getArguments();

        if (args != null) {
            // With an empty Bundle, both values become null.
            save = (String) args.getSerializable("save");
            ref = (String) args.getSerializable("ref");
        }

        // This list replaces the empty one created just above and stays the unfiltered source for
        // every search.
        items = dbHelper.getRefItems(ref, null);

        View view = inflater.inflate(R.layout.content_spr_mfo, container, false);

        swipyRefreshLayout = view.findViewById(R.id.swipyrefreshlayout);
        swipyRefreshLayout.setOnRefreshListener(this);

        lvItems = view.findViewById(R.id.lvItems);

        sprRefAdapter = new SprRefAdapter(getActivity(), items);
        lvItems.setAdapter(sprRefAdapter);

        lvItems.setOnItemClickListener((parent, view1, position, id) -> {
            // If save is null or empty, taps do nothing, so the list is view-only.
            if(save != null && save.length() > 0) {
                RefItem item = (RefItem) lvItems.getAdapter().getItem(position);
                // For example, ref "paymentType" stores the id under "temppaymentType".
                dbHelper.setParam("temp" + ref, String.valueOf(item.id));
                ((BaseNavActivity) context).onBackPressed();
            }
        });

        if(getActivity() != null){
            ((DrawerLockerInterface)getActivity()).setDrawerEnabled(false);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // ref must be non-null here. The three checks are independent, and any other ref leaves
        // the title unchanged.
        if(ref.equalsIgnoreCase("nonpaymentcipher")){
            ((BaseNavActivity)context).setTitle(getString(R.string.nonpaymentcipher));
        }
        if(ref.equalsIgnoreCase("paymentType")){
            ((BaseNavActivity)context).setTitle(getString(R.string.paymenttype));
        }
        if(ref.equalsIgnoreCase("platpur4unpaiddoc")){
            ((BaseNavActivity)context).setTitle(getString(R.string.platpur4unpaiddoc));
        }
    }

    private void getSprUpdates() {
        new GetSprUpdatesTask(context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // The spinner is cleared as soon as the task starts, not when it finishes, and items is
        // not re-read here.
        swipyRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        getSprUpdates();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
        // Without this call, onCreateOptionsMenu is not invoked and no search box appears.
        setHasOptionsMenu(true);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.spr_search, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView)searchMenuItem.getActionView();
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.search));
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onQueryTextSubmit(String s) {
        // Submitting does nothing extra, because filtering already happens on every text change.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        updateList(query);
        return false;
    }

    private void updateList(String query) {
        // A blank query becomes "", which every name contains, so clearing the search restores the
        // full list.
        if (query == null || query.trim().isEmpty()) {
            query = "";
        }

        ArrayList<RefItem> newList = new ArrayList<>();

        for (RefItem item : items) {
            String correct = item.name;

            // The comparison ignores case: query "pay" matches "Payment order".
            if (correct.toLowerCase().contains(query.toLowerCase())) {
                newList.add(item);
            }
        }

        // Each call filters from the full items list, so widening a query brings earlier matches
        // back.
        sprRefAdapter.refresh(newList);
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Returning true lets the action view expand.
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // Returning true lets the action view collapse.
        return true;
    }
}
