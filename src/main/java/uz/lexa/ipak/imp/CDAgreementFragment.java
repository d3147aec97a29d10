/*
 * Shows a list of Agreement records in a ListView through CDAgreementAdapter. The records are
 * decoded from a JSON string held in the fragment's arguments. The navigation drawer is turned off
 * while the fragment is displayed, and the screen title is set on each resume.
 */
package uz.lexa.ipak.imp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.imp.Agreement;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DrawerLockerInterface;

public class CDAgreementFragment extends Fragment {
    private Context context;

    public CDAgreementFragment() {
        // Ensures getArguments() is non-null, so the JSON string can be added under the "bundle"
        // key to the existing arguments.
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        ArrayList<Agreement> list = new ArrayList<>();
        Bundle args = getArguments();
        if (args != null) {
            // The value under "bundle" is read as a JSON array string. Gson returns null for a
            // null string, and in that case the list stays empty.
            Agreement[] agreements = new GsonBuilder().create().fromJson((String) args.getSerializable("bundle"), Agreement[].class);
            if (agreements != null)
                list = new ArrayList<>(Arrays.asList(agreements));
        }

        View v = inflater.inflate(R.layout.content_contract_detail_list, container, false);
        ListView listView = v.findViewById(R.id.lvItems);
        CDAgreementAdapter adapter = new CDAgreementAdapter(context, list);
        listView.setAdapter(adapter);

        if (getActivity() != null)
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);

        return v;
    }

    @Override
    public void onResume() {
        // context was captured in onCreateView, which runs before onResume, so it is already set
        // when the title is applied here.
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.impAgreement));
    }
}
