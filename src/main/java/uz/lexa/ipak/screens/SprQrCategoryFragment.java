/*
 * Shows a searchable list of QR reference items read from the local database and lets the user
 * pick one. onCreateView loads the full list into the static items field and binds it to the
 * adapter. Each change to the search text builds a filtered copy from that full list and hands it
 * to the adapter. When the "param" argument is a non-empty string, tapping a row saves its code as
 * the "tempqrcategory" parameter and triggers the activity's back handling. Swiping the refresh
 * layout starts a background update task.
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
import uz.lexa.ipak.model.QrSprItem;

@SuppressWarnings("ConstantConditions")
public class SprQrCategoryFragment extends Fragment implements
        SwipyRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener,
        MenuItem.OnActionExpandListener {

    /**
     * Static, so the list, helper and param are shared by every instance of the fragment and
     * replaced by each onCreateView; items stays the unfiltered source for every search.
     */
    private static ArrayList<QrSprItem> items;
    private static DBHelper dbHelper;
    private SwipyRefreshLayout swipyRefreshLayout;
    private ListView lvItems;
    private SprQrCategoryAdapter sprQrCategoryAdapter;
    private static String param;
    private Context context;

    public SprQrCategoryFragment() {
        Bundle args = new Bundle();
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();
        dbHelper = new DBHelper(context);
        items = new ArrayList<>();
        items = dbHelper.getQrSpr("703");

        View view = inflater.inflate(R.layout.content_spr_mfo, container, false);
        swipyRefreshLayout = view.findViewById(R.id.swipyrefreshlayout);

        swipyRefreshLayout.setOnRefreshListener(this);
        lvItems = view.findViewById(R.id.lvItems);
        sprQrCategoryAdapter = new SprQrCategoryAdapter(getActivity(), items);
        lvItems.setAdapter(sprQrCategoryAdapter);
        lvItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressWarnings("ConstantConditions")
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a non-empty param, taps are ignored and the list can only be browsed.
                if ((param != null) && (param.length() > 0)) {
                    // The item comes from the adapter, not from items, so the position refers to
                    // the rows currently shown after filtering.
                    QrSprItem item = (QrSprItem) lvItems.getAdapter().getItem(position);
                    dbHelper.setParam("tempqrcategory", String.valueOf(item.code));
                    ((BaseNavActivity) context).onBackPressed();
                }
            }
        });

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            param = (String) bundle.getSerializable("param");
        }

        // The activity must implement DrawerLockerInterface, otherwise the cast throws.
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

    private void getSprUpdates() {
        // The refresh indicator is cleared right away, without waiting for the task to finish.
        new GetSprUpdatesTask(context).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        swipyRefreshLayout.setRefreshing(false);
    }

    private void updateList(String query) {

        // A null or blank query, such as "  ", becomes the empty string, which every code and name
        // contains, so all items are shown.
        if ((query == null) || (query.trim().isEmpty())) query = "";

        ArrayList<QrSprItem> filteredArrayList = new ArrayList<QrSprItem>();

        // Matching is a case-insensitive substring test on code or name; for example, query "Ab"
        // keeps an item whose code is "xab1".
        for (QrSprItem currder : items) {

            if ((currder.code.toLowerCase().contains(query.toLowerCase())) ||
                    (currder.name.toLowerCase().contains(query.toLowerCase())))
                filteredArrayList.add(currder);

        }
        sprQrCategoryAdapter.refresh(filteredArrayList);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        getSprUpdates();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();

        setHasOptionsMenu(true);//Индикация для меню
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.spr_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView sView = (SearchView) searchItem.getActionView();
        sView.setOnQueryTextListener(this);
        sView.setQueryHint(getString(R.string.search));

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning true marks the submit as handled; filtering already happens on each text
        // change.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        updateList(newText);

        // Returning false lets the SearchView apply its default handling after the list is
        // filtered.
        return false;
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
