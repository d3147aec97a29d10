/*
 * Shows a list of transfer entries passed in as JSON. onCreateView parses the "bundle" argument
 * with Gson into Transfer objects, inflates the shared list layout, attaches a CDTransferAdapter
 * over them and turns off the host's drawer. onResume later sets the screen title through the
 * activity captured in onCreateView.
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
import uz.lexa.ipak.model.imp.Transfer;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DrawerLockerInterface;

public class CDTransferFragment extends Fragment {
    private Context context;

    /**
     * The empty Bundle set here lets a caller place the JSON string under "bundle" before the
     * fragment is displayed.
     */
    public CDTransferFragment() {
        Bundle bundle = new Bundle();
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        Transfer[] transfers;
        ArrayList<Transfer> arrlist = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            Gson gson = new GsonBuilder().create();
            // Expects a JSON array string under "bundle". The parsed array is copied into an
            // ArrayList so the adapter holds a resizable list, not the fixed-size one from
            // Arrays.asList.
            transfers = gson.fromJson((String) bundle.getSerializable("bundle"), Transfer[].class);
            arrlist = new ArrayList<>(Arrays.asList(transfers));
        }

        // The drawer call below casts the host to DrawerLockerInterface, which the host activity
        // must implement.
        View rootView = inflater.inflate(R.layout.content_contract_detail_list, container, false);
        ((ListView) rootView.findViewById(R.id.lvItems)).setAdapter(new CDTransferAdapter(context, arrlist));

        //закрываем шторку
        if (getActivity() != null)
            ((DrawerLockerInterface)getActivity()).setDrawerEnabled(false);

        return rootView;
    }

    @Override
    public void onResume() {
        // Depends on onCreateView having set context first, which the fragment lifecycle
        // guarantees, and on the host being a BaseNavActivity.
        super.onResume();
        ((BaseNavActivity)context).setTitle(getString(R.string.impTransfer));
    }


}
