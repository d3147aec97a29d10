/*
 * Lets the user pick an account from a list passed in the "accounts" argument. The choice is
 * stored as the "tempacc" database parameter, and the fragment then backs out to the previous
 * screen, which can read it. The navigation drawer is turned off while the picker is shown.
 */
package uz.lexa.ipak;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import uz.lexa.ipak.model.Account;
import uz.lexa.ipak.screens.AccountsAdapter;
import uz.lexa.ipak.screens.BaseNavActivity;
import uz.lexa.ipak.screens.DBHelper;
import uz.lexa.ipak.screens.DrawerLockerInterface;

public class SelectAccountFragment
    extends Fragment
{
    private Context context;
    private ListView lvItems;
    private static DBHelper dbHelper;
    /**
     * Static, so it is shared across instances; it is filled only from the arguments bundle in
     * onCreateView.
     */
    private static ArrayList<Account> items;

    public SelectAccountFragment()
    {
        // Obligatory empty constructor for fragment
        Bundle args = new Bundle();
        this.setArguments(args);
    }

    // Root view
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        this.context = getActivity();
        dbHelper = new DBHelper(context);
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.content_spr_mfo,
                container,
                false);
        Bundle arguments = this.getArguments();
        if (arguments != null)
        {
            // If the "accounts" key is missing, this stores null, and the adapter is then built
            // with null.
            items = (ArrayList<Account>) arguments.getSerializable("accounts");
        }
        lvItems = rootView.findViewById(R.id.lvItems);
        AccountsAdapter accountsAdapter = new AccountsAdapter(getActivity(), items);
        lvItems.setAdapter(accountsAdapter);
        lvItems.setOnItemClickListener((parent, view, position, id) ->
        {
            // Get account from array adapter actual position
            Account account = (Account) this.lvItems.getAdapter().getItem(position);
            // Set temporary account
            dbHelper.setParam("tempacc", String.valueOf(account.account));
            ((BaseNavActivity) context).onBackPressed();
        });
        if (getActivity() != null)
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
        return rootView;
    }

    @Override
    public void onResume()
    {
        // The title is set on every resume, so returning to this screen restores "accounts".
        super.onResume();
        ((BaseNavActivity) context).setTitle(getString(R.string.accounts));
    }
}
