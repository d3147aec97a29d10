/*
 * Shows a list of Contract records in a ListView. newInstance serializes the list to JSON under
 * the "bundle" argument key, and onCreateView decodes it into a list for CDContractAdapter, then
 * locks the host's drawer. onResume sets the title. The host activity is cast to
 * DrawerLockerInterface and BaseNavActivity, so it must be both.
 */
package uz.lexa.ipak.feature.contractDetails;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.imp.Contract;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DrawerLockerInterface;

public class CDContractFragment extends Fragment {
    private Context context;

    public static CDContractFragment newInstance(ArrayList<Contract> items) {
        CDContractFragment fragment = new CDContractFragment();
        Bundle b = new Bundle();
        // A null list leaves the key absent; Gson then turns the missing string into null, and the
        // list stays empty.
        if (items != null) {
            Gson g = new GsonBuilder().create();
            // Stored as a Serializable String so the list is kept when the fragment is restored
            // from its arguments.
            b.putSerializable("bundle", g.toJson(items));
        }
        fragment.setArguments(b);
        return fragment;
    }

    public CDContractFragment() {
        // The framework recreates fragments through this constructor; an empty Bundle means
        // getArguments never returns null even without newInstance.
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored for onResume, which runs after this method.
        context = getActivity();

        ArrayList<Contract> items = new ArrayList<>();
        Bundle extras = getArguments();
        if (extras != null) {
            Gson g = new GsonBuilder().create();
            // The parsed array is copied into an ArrayList, since Arrays.asList alone gives a
            // fixed-size view.
            Contract[] mItems = g.fromJson((String) extras.getSerializable("bundle"), Contract[].class);
            if (mItems != null)
                items = new ArrayList<>(Arrays.asList(mItems));
        }

        View view = inflater.inflate(R.layout.content_contract_detail_list, container, false);
        ListView lvItems = view.findViewById(R.id.lvItems);
        CDContractAdapter mAdapter = new CDContractAdapter(context, items);
        lvItems.setAdapter(mAdapter);

        // Throws ClassCastException if the host does not implement DrawerLockerInterface.
        if (getActivity() != null)
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);

        return view;
    }

    @Override
    public void onResume() {
        // Relies on context from onCreateView, which precedes the first onResume.
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.impContract));
    }
}
