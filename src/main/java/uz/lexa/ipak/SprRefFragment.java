/*
 * Shows the rows of one reference table, named by the "ref" argument, loaded from the local
 * database, with a search box in the menu. When the "save" argument is non-empty, tapping a row
 * stores its id as the parameter "temp" + ref and backs out, so the caller can read the choice. A
 * pull to refresh starts GetSprUpdatesTask to refresh the reference data from the server. Search
 * filters the rows loaded at creation by name, without going back to the database.
 */
package uz.lexa.ipak;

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

import uz.lexa.ipak.model.RefItem;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DBHelper;
import uz.lexa.ipak.screens.DrawerLockerInterface;
import uz.lexa.ipak.screens.GetSprUpdatesTask;

public class SprRefFragment
    extends Fragment
    implements SwipyRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener,
    MenuItem.OnActionExpandListener
{
    private Context context;
    private SprRefAdapter sprRefAdapter;
    private ListView lvItems;
    private SwipyRefreshLayout swipyRefreshLayout;
    private static DBHelper dbHelper;
    /**
     * Non-empty means a selection screen: rows are clickable and save their id. Null or empty
     * means the list is browse-only.
     */
    private static String save;
    /**
     * Reference table name, used to load rows, to build the parameter key and to choose the title;
     * onResume needs it non-null.
     */
    private static String ref;
    private static ArrayList<RefItem> items;

    public SprRefFragment()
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
        items = new ArrayList<>();
        Bundle arguments = this.getArguments();
        if (arguments != null)
        {
            save = (String) arguments.getSerializable("save");
            ref = (String) arguments.getSerializable("ref");
        }
        // Loaded once per view creation; searches filter this list in memory.
        items = dbHelper.getRefItems(ref, null);
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.content_spr_mfo,
                container,
                false);
        // Documents swipe refresh layout
        swipyRefreshLayout = rootView.findViewById(R.id.swipyrefreshlayout);
        swipyRefreshLayout.setOnRefreshListener(this);
        lvItems = rootView.findViewById(R.id.lvItems);
        sprRefAdapter = new SprRefAdapter(getActivity(), items);
        lvItems.setAdapter(sprRefAdapter);
        lvItems.setOnItemClickListener((parent, view, position, id) ->
        {
            if (save != null && save.length() > 0)
            {
                // Get item from array adapter actual position
                RefItem item = (RefItem) this.lvItems.getAdapter().getItem(position);
                // Save selected reference id
                dbHelper.setParam("temp" + ref, String.valueOf(item.id));
                ((BaseNavActivity) context).onBackPressed();
            }
        });
        if (getActivity() != null)
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        return rootView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Names are matched without regard to case; any other ref leaves the activity's title
        // unchanged.
        if (ref.equalsIgnoreCase("nonpaymentcipher"))
            ((BaseNavActivity) context).setTitle(getString(R.string.nonpaymentcipher));
        if (ref.equalsIgnoreCase("paymentType"))
            ((BaseNavActivity) context).setTitle(getString(R.string.paymenttype));
        if (ref.equalsIgnoreCase("platpur4unpaiddoc"))
            ((BaseNavActivity) context).setTitle(getString(R.string.platpur4unpaiddoc));
    }

    // Update all ref data from server
    private void getSprUpdates()
    {
        GetSprUpdatesTask task = new GetSprUpdatesTask(context);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // stop animation
        swipyRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction)
    {
        getSprUpdates();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
        // Needed so onCreateOptionsMenu is called and the search item appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.spr_search, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) menuItem.getActionView();
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(this.getString(R.string.search));
        super.onCreateOptionsMenu(menu, inflater);
    }

    // When user searching in menu
    @Override
    public boolean onQueryTextChange(String newText)
    {
        updateList(newText);
        // Returning false leaves the SearchView's default handling in place after the list is
        // filtered.
        return false;
    }

    // When menu closing
    @Override
    public boolean onMenuItemActionCollapse(MenuItem item)
    {
        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item)
    {
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query)
    {
        // Returning true marks submit as handled, so filtering happens only as text changes.
        return true;
    }

    // Refresh list
    private void updateList(String text)
    {
        if (text == null || text.trim().isEmpty())
        {
            // Null or blank input becomes "", which every name contains, so the full list comes
            // back.
            text = "";
        }
        ArrayList<RefItem> filteredList = new ArrayList<>();
        for (RefItem item : items)
        {
            // The match ignores case and can be anywhere in the name: "pay" matches "Payment
            // order", but "order pay" does not. A row with a null name would throw here.
            if (item.name.toLowerCase().contains(text.toLowerCase()))
            {
                filteredList.add(item);
            }
        }
        sprRefAdapter.refresh(filteredList);
    }
}
