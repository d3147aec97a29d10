/*
 * Shows a list of accounts handed in through the fragment arguments and records the one the user
 * taps. newInstance packs the list under the "accounts" key, and onCreateView unpacks it into an
 * AccountsAdapter. A tap saves the chosen account under the "tempacc" parameter in DBHelper and
 * then triggers the host's back navigation. While the fragment is shown the host's drawer is
 * disabled, and onResume sets the title.
 */
package uz.lexa.ipak.feature.selectAccount;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Account;
import uz.lexa.ipak.screens.AccountsAdapter;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DBHelper;
import uz.lexa.ipak.screens.DrawerLockerInterface;

public class SelectAccountFragment extends Fragment {
    /**
     * Static, so every instance shares these values, and each onCreateView replaces them.
     */
    private static ArrayList<Account> items;
    private static DBHelper dbHelper;
    private ListView lvItems;
    private Context context;

    public SelectAccountFragment() {
        // An empty Bundle means getArguments is non-null even without newInstance; getSerializable
        // then yields null, and items becomes null.
        setArguments(new Bundle());
    }

    public static SelectAccountFragment newInstance(ArrayList<Account> items) {

        SelectAccountFragment fragment = new SelectAccountFragment();
        Bundle args = new Bundle();

        args.putSerializable("accounts", items);

        // This replaces the empty Bundle set by the constructor.
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later code casts this context to BaseNavActivity, so the host must be one.
        context = getActivity();
        dbHelper = new DBHelper(context);

        View view = inflater.inflate(R.layout.content_spr_mfo, container, false);

        Bundle args = getArguments();
        if (args != null) {
            items = (ArrayList<Account>) args.getSerializable("accounts");
        }

        lvItems = view.findViewById(R.id.lvItems);

        AccountsAdapter adapter = new AccountsAdapter(getActivity(), items);

        lvItems.setAdapter(adapter);

        lvItems.setOnItemClickListener((parent, view1, position, id) -> {
            Account item = (Account) lvItems.getAdapter().getItem(position);
            // The value is written before onBackPressed so it is stored before the fragment is
            // popped.
            dbHelper.setParam("tempacc", String.valueOf(item.account));
            ((BaseNavActivity) context).onBackPressed();
        });

        if (getActivity() != null) {
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.accounts));
    }
}
