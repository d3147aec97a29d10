/*
 * Lists notifications stored in DBHelper and opens one on tap through
 * BaseNavActivity.goToNotifDetails. The list reloads from the database in onResume and whenever a
 * local "notifReceiver" broadcast arrives, which NotifDetailsFragment sends after saving an item.
 * The receiver is registered in onCreateView and unregistered in onDestroyView, so reloads happen
 * only while the view exists. The navigation drawer is enabled on this screen.
 */
package uz.lexa.ipak.screens;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.TopicNotifItem;

public class NotificationsFragment extends Fragment {

    private Context context;
    /**
     * Static, so it is shared across instances and recreated in each onCreateView.
     */
    private static DBHelper dbHelper;
    private View rootView;
    private ListView lvNotif;
    private NotifsAdapter notifsAdapter;
    /**
     * Static list that the click listener indexes by row position, so it must hold the same
     * entries, in the same order, as the adapter's list.
     */
    private static ArrayList<TopicNotifItem> notifs;
    private TextView tvNoNotifs;

    private final BroadcastReceiver notifReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateList();
        }
    };

    public NotificationsFragment() {
        // Required empty public constructor
        this.setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();

        dbHelper = new DBHelper(context);
        notifs = new ArrayList<>();
        // The empty list created on the line above is replaced at once by the list DBHelper
        // returns.
        notifs = dbHelper.getNotifList();

        rootView = inflater.inflate(R.layout.content_notifs, container, false);
        lvNotif = rootView.findViewById(R.id.lvNotifs);

        // The adapter copies this list at construction; later updateList calls hand it the newly
        // loaded list directly.
        notifsAdapter = new NotifsAdapter(getActivity(), notifs);
        lvNotif.setAdapter(notifsAdapter);

        lvNotif.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {
                // Positions match the adapter only because updateList gives the same list to both
                // notifs and the adapter.
                TopicNotifItem notif = notifs.get(position);
                BaseNavActivity ctx = (BaseNavActivity) context;
                ctx.goToNotifDetails(notif);
            }
        });

        tvNoNotifs = rootView.findViewById(R.id.tvNoNotifs);
        // When the adapter count is 0, the list hides itself and shows tvNoNotifs instead.
        lvNotif.setEmptyView(tvNoNotifs);

        // Paired with the unregister call in onDestroyView; each created view registers once.
        LocalBroadcastManager.getInstance(context).registerReceiver(notifReceiver, new IntentFilter("notifReceiver"));

        if (getActivity() != null) {
            DrawerLockerInterface mDrawerLocker = (DrawerLockerInterface) getActivity();
            mDrawerLocker.setDrawerEnabled(true);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        BaseNavActivity ctx = (BaseNavActivity) this.context;
        ctx.setTitle(getString(R.string.notifications));

        updateList();

    }

    private void updateList() {
        // Clearing and reloading both run on the main thread before refresh, so the list is never
        // drawn in its cleared state.
        notifs.clear();
        notifs = dbHelper.getNotifList();
        notifsAdapter.refresh(notifs);
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(notifReceiver);
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets context before onCreateView runs; onCreateView assigns it again from the same
        // activity.
        this.context = getActivity();
    }
}
