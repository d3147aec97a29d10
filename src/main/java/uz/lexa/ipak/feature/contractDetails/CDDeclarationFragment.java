/*
 * Shows a list of Declaration records in a ListView. newInstance turns the list into a JSON string
 * under the "bundle" argument. onCreateView parses that string back into a list, binds it through
 * CDDeclarationAdapter and disables the host's navigation drawer, and onResume sets the title.
 * Both steps cast the host activity, so it must be a BaseNavActivity that implements
 * DrawerLockerInterface.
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
import uz.lexa.ipak.model.imp.Declaration;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DrawerLockerInterface;

public class CDDeclarationFragment extends Fragment {
    private Context context;

    public static CDDeclarationFragment newInstance(ArrayList<Declaration> items) {
        CDDeclarationFragment fragment = new CDDeclarationFragment();
        Bundle b = new Bundle();
        // Passing null writes no key; Gson then gets a null string, returns null, and the screen
        // shows an empty list.
        if (items != null) {
            Gson g = new GsonBuilder().create();
            // The JSON String is Serializable, which lets the list survive the fragment being
            // recreated from its arguments.
            b.putSerializable("bundle", g.toJson(items));
        }
        fragment.setArguments(b);
        return fragment;
    }

    public CDDeclarationFragment() {
        // Needed for framework recreation; the empty Bundle keeps getArguments non-null, and
        // newInstance replaces it before attach.
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved for onResume, which always runs after this method.
        context = getActivity();

        ArrayList<Declaration> items = new ArrayList<>();
        Bundle extras = getArguments();
        if (extras != null) {
            Gson g = new GsonBuilder().create();
            // Decoded into an array and then copied into a modifiable ArrayList for the adapter.
            Declaration[] mItems = g.fromJson((String) extras.getSerializable("bundle"), Declaration[].class);
            if (mItems != null)
                items = new ArrayList<>(Arrays.asList(mItems));
        }

        View view = inflater.inflate(R.layout.content_contract_detail_list, container, false);
        ListView lvItems = view.findViewById(R.id.lvItems);
        CDDeclarationAdapter mAdapter = new CDDeclarationAdapter(context, items);
        lvItems.setAdapter(mAdapter);

        // The cast throws ClassCastException if the host lacks DrawerLockerInterface.
        if (getActivity() != null)
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);

        return view;
    }

    @Override
    public void onResume() {
        // Depends on context from onCreateView, which runs before the first onResume.
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.impDeclaration));
    }
}
