/*
 * Shows a list of specification entries passed in as JSON. onCreateView decodes the "bundle"
 * argument with Gson into Spesification objects, inflates the shared list layout, feeds the list
 * to CDSpesificationAdapter and disables the host's drawer. onResume then sets the screen title
 * through the host activity saved in onCreateView.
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
import uz.lexa.ipak.model.imp.Spesification;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DrawerLockerInterface;

public class CDSpesificationFragment extends Fragment {
    private Context context;

    /**
     * An empty Bundle is installed here so that a caller can put the JSON string under "bundle"
     * before the fragment is shown.
     */
    public CDSpesificationFragment() {
        Bundle bundle = new Bundle();
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        Spesification[] spesifications;
        ArrayList<Spesification> arrlist = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            Gson gson = new GsonBuilder().create();
            // Expects a JSON array string under "bundle". The resulting array is copied into an
            // ArrayList so the adapter gets a resizable list rather than the fixed-size view that
            // Arrays.asList returns.
            spesifications = gson.fromJson((String) bundle.getSerializable("bundle"), Spesification[].class);
            arrlist = new ArrayList<>(Arrays.asList(spesifications));
        }

        // The host activity must implement DrawerLockerInterface, or the cast below throws
        // ClassCastException.
        View rootView = inflater.inflate(R.layout.content_contract_detail_list, container, false);
        ((ListView) rootView.findViewById(R.id.lvItems)).setAdapter(new CDSpesificationAdapter(context, arrlist));

        //закрываем шторку
        if (getActivity() != null)
            ((DrawerLockerInterface)getActivity()).setDrawerEnabled(false);

        return rootView;
    }

    @Override
    public void onResume() {
        // context is assigned in onCreateView, which the lifecycle runs before onResume, and the
        // cast requires the host to be a BaseNavActivity.
        super.onResume();
        ((BaseNavActivity)context).setTitle(getString(R.string.impSpesification));
    }


}
