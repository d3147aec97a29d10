/*
 * A full-screen fragment that shows the same no-internet layout, keeps the navigation drawer
 * enabled and clears the activity title on resume.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import uz.lexa.ipak.R;

public class NoInternetFragment extends Fragment {

    private Context context;

    public NoInternetFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.no_internet_layout,
                container, false);

        // Keeps the drawer usable, so the user can move to another screen from here.
        if (getActivity()!=null) ((DrawerLockerInterface)getActivity()).setDrawerEnabled(true);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity)context).setTitle("");
    }

}
