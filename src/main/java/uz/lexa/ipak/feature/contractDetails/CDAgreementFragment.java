/*
 * Shows a list of Agreement records in a ListView. newInstance stores the list in the arguments as
 * a JSON string under "bundle", and onCreateView parses it back, hands it to CDAgreementAdapter
 * and disables the host's drawer. onResume then sets the screen title. The host activity must
 * implement DrawerLockerInterface and be a BaseNavActivity, or the casts fail.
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
import uz.lexa.ipak.model.imp.Agreement;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DrawerLockerInterface;

public class CDAgreementFragment extends Fragment {
    private Context context;

    public static CDAgreementFragment newInstance(ArrayList<Agreement> items) {
        CDAgreementFragment fragment = new CDAgreementFragment();
        Bundle b = new Bundle();
        // With a null list no key is written; onCreateView then reads a null string, Gson returns
        // null for it, and the screen shows an empty list.
        if (items != null) {
            Gson g = new GsonBuilder().create();
            // A String is Serializable, so the JSON can travel in the arguments and survive the
            // fragment being recreated.
            b.putSerializable("bundle", g.toJson(items));
        }
        fragment.setArguments(b);
        return fragment;
    }

    public CDAgreementFragment() {
        // The framework needs a public no-argument constructor to recreate the fragment; the empty
        // Bundle keeps getArguments non-null, and newInstance replaces it before the fragment is
        // attached.
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cached for onResume, which runs after this method.
        context = getActivity();

        ArrayList<Agreement> items = new ArrayList<>();
        Bundle extras = getArguments();
        if (extras != null) {
            Gson g = new GsonBuilder().create();
            // Gson fills a fixed-size array, which is copied into an ArrayList so the adapter gets
            // a modifiable list.
            Agreement[] mItems = g.fromJson((String) extras.getSerializable("bundle"), Agreement[].class);
            if (mItems != null)
                items = new ArrayList<>(Arrays.asList(mItems));
        }

        View view = inflater.inflate(R.layout.content_contract_detail_list, container, false);
        ListView lvItems = view.findViewById(R.id.lvItems);
        CDAgreementAdapter mAdapter = new CDAgreementAdapter(context, items);
        lvItems.setAdapter(mAdapter);

        if (getActivity() != null)
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);

        return view;
    }

    @Override
    public void onResume() {
        // Relies on context having been set in onCreateView, which always runs before the first
        // onResume.
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.impAgreement));
    }
}
