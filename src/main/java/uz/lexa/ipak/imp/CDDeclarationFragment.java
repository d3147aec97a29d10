/*
 * Shows the declarations of a contract detail screen. It decodes a JSON array of Declaration
 * records from its arguments and shows them in a ListView through CDDeclarationAdapter. It also
 * turns off the host's navigation drawer and sets the screen title on resume.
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
import uz.lexa.ipak.model.imp.Declaration;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DrawerLockerInterface;

public class CDDeclarationFragment extends Fragment {

    private Context context;

    public CDDeclarationFragment() {
        // Because arguments are set here, getArguments in onCreateView is non-null unless they are
        // replaced. The records are read as a JSON string under the key "bundle".
        setArguments(new Bundle()); // start with an empty arguments bundle
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();

        ArrayList<Declaration> declarationList = new ArrayList<>();

        Bundle incomingBundle = getArguments();

        if (incomingBundle != null) {
            Gson gson = new GsonBuilder().create();
            Declaration[] array = gson.fromJson((String) incomingBundle.getSerializable("bundle"), Declaration[].class);
            declarationList = new ArrayList<>(Arrays.asList(array));

        }

        View v = inflater.inflate(R.layout.content_contract_detail_list, container, false);

        ListView lvItems = v.findViewById(R.id.lvItems);

        CDDeclarationAdapter adapter = new CDDeclarationAdapter(context, declarationList);
        lvItems.setAdapter(adapter);

        // The host activity must implement DrawerLockerInterface, or this cast throws
        // ClassCastException.
        if (getActivity() != null)
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);

        return v;
    }

    @Override
    public void onResume() {
        // context is assigned in onCreateView, which runs before onResume, and must be a
        // BaseNavActivity for the title cast.
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.impDeclaration));
    }

}
