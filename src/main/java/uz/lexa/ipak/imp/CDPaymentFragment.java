/*
 * Shows a list of payments on its own screen. onCreateView turns a JSON array from the arguments
 * into Payment objects, binds them to the lvItems ListView through a CDPaymentAdapter and disables
 * the host's navigation drawer; onResume then sets the activity title. The host activity is
 * expected to implement DrawerLockerInterface and to be a BaseNavActivity.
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
import uz.lexa.ipak.model.imp.Payment;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DrawerLockerInterface;

public class CDPaymentFragment extends Fragment {

    /**
     * Set to the host activity in onCreateView, which runs before onResume uses it to set the
     * title.
     */
    private Context context;

    public CDPaymentFragment() {
        // An empty arguments Bundle keeps getArguments from returning null when the creator only
        // adds entries to it.
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.context = getActivity();
        ArrayList<Payment> items = new ArrayList<>();
        Bundle bundle = this.getArguments();

        if (bundle != null) {
            Gson gson = new GsonBuilder().create();
            // The creator must put a JSON array string under the key "bundle"; it is read with
            // getSerializable and cast to String, and each array element becomes one Payment.
            Payment[] array = gson.fromJson((String) bundle.getSerializable("bundle"), Payment[].class);
            items = new ArrayList<>(Arrays.asList(array));
        }

        View fragmentView = inflater.inflate(R.layout.content_contract_detail_list, container, false);

        ListView lvItems = fragmentView.findViewById(R.id.lvItems);
        CDPaymentAdapter adapter = new CDPaymentAdapter(context, items);
        lvItems.setAdapter(adapter);

        // The drawer stays switched off while this list is shown; the cast needs the host to
        // implement DrawerLockerInterface.
        if (getActivity() != null)
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();

        ((BaseNavActivity) context).setTitle(getString(R.string.impPayment));
    }
}
