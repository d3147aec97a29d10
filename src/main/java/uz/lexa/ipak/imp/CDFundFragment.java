/*
 * Shows the funds of a contract detail screen. It parses a JSON array of Fund records from its
 * arguments and lists them through CDFundAdapter. It also disables the host's navigation drawer
 * and sets the title when resumed.
 */
package uz.lexa.ipak.imp;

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
import uz.lexa.ipak.model.imp.Fund;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DrawerLockerInterface;

public class CDFundFragment extends Fragment {

    private Context context;

    public CDFundFragment() {
        // Keeps getArguments non-null in onCreateView. The records are read from it as a JSON
        // string under the key "bundle".
        setArguments(new Bundle()); // start with an empty arguments bundle
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();

        ArrayList<Fund> fundList = new ArrayList<>();

        Bundle incomingBundle = getArguments();

        if (incomingBundle != null) {
            Gson gson = new GsonBuilder().create();
            Fund[] array = gson.fromJson((String) incomingBundle.getSerializable("bundle"), Fund[].class);
            fundList = new ArrayList<>(Arrays.asList(array));

        }

        View v = inflater.inflate(R.layout.content_contract_detail_list, container, false);

        ListView lvItems = v.findViewById(R.id.lvItems);

        CDFundAdapter adapter = new CDFundAdapter(context, fundList);
        lvItems.setAdapter(adapter);

        // The host activity must implement DrawerLockerInterface, otherwise this cast throws
        // ClassCastException.
        if (getActivity() != null)
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);

        return v;
    }

    @Override
    public void onResume() {
        // Relies on onCreateView having set context first. The activity must also be a
        // BaseNavActivity.
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.impFund));
    }

}
