/*
 * Shows a fixed menu of four report types in a list. Each entry is an InfoItem with a numeric id,
 * a title and an icon name, built anew every time the view is created and shown through
 * InfoAdapter. A click looks up the item by its position and routes on its id; only id 1 leads to
 * another screen through the host activity. The host activity must be a BaseNavActivity and a
 * DrawerLockerInterface, because the code casts to both.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.InfoItem;

public class ReportsJFragment extends Fragment {

    private InfoAdapter mInfoAdapter;

    private View rootView;
    private Context context;

    /**
     * Static, so instances share this list; onCreateView rebuilds it from scratch each time.
     */
    private static ArrayList<InfoItem> mInfoItems;

    public ReportsJFragment() {
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        mInfoItems = new ArrayList<>();
        mInfoItems.add(new InfoItem(1,"Платежи", "ic_trending_up_black_24dp"));
        mInfoItems.add(new InfoItem(2,"Комиссии", "ic_trending_up_black_24dp"));
        mInfoItems.add(new InfoItem(3,"Динамика подключений", "ic_trending_up_black_24dp"));
        mInfoItems.add(new InfoItem(4,"Операционные системы", "ic_trending_up_black_24dp"));

        rootView = layoutInflater.inflate(R.layout.content_info, container, false);
        ListView listView = rootView.findViewById(R.id.lvInfo);
        mInfoAdapter = new InfoAdapter(getActivity(), mInfoItems);
        listView.setAdapter(mInfoAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                InfoItem infoItem = mInfoItems.get(i);
                // Ids 2 to 4 have no case, so clicking them does nothing.
                switch (infoItem.id) {
                    case 1:
                        ((BaseNavActivity) context).goToRep01();
                        break;
                }
            }
        });

        if (getActivity() != null) {
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(true);
        }
        return rootView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        ((BaseNavActivity)context).setTitle("Отчеты");
    }
}
