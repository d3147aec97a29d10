/*
 * Shows the employee rows of one CardZpCompact document. The document arrives as the serializable
 * "item" argument, its rows are read through DBHelper, and ZpDetailsAdapter binds them to the
 * list. While the fragment is shown, the navigation drawer is disabled and the activity title is
 * set.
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
import uz.lexa.ipak.model.CardEmployee;
import uz.lexa.ipak.model.CardZpCompact;

public class ZpDetailsFragment extends Fragment {

    private View rootView;
    private ListView listView;
    private Context context;

    private ZpDetailsAdapter zpAdapter;

    /**
     * Sets an empty Bundle so getArguments returns a bundle in onCreateView even when the caller
     * adds nothing; callers put the document into it under "item".
     */
    public ZpDetailsFragment() {
        Bundle bundle = new Bundle();
        this.setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();

        final DBHelper db = new DBHelper(context);
        rootView = inflater.inflate(R.layout.content_zp_details, container, false);

        CardZpCompact document = (CardZpCompact) getArguments().getSerializable("item");

         ArrayList<CardEmployee> zpDetails = new ArrayList<>();
        // Without an "item" argument the list stays empty and the database is not queried.
        if (document != null) zpDetails = db.getCardEmployeeList(document);

        listView = (ListView) rootView.findViewById(R.id.listView);
        zpAdapter = new ZpDetailsAdapter(getActivity(), zpDetails);
        listView.setAdapter(zpAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
            }
        });

        // The host activity must implement DrawerLockerInterface, or this cast throws.
        if (getActivity() != null) ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        return rootView;
    }

    /**
     * Casts context to BaseNavActivity, so the fragment only works inside that activity; context
     * is set in onCreate, which runs before onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.zp_details));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        context = getActivity();
    }

}
