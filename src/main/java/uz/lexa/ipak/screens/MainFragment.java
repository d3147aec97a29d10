/*
 * Shows the home screen: inflates the main layout and, on every resume, sets the host activity's
 * title to the app name. The activity is stored in onCreateView and cast to BaseNavActivity in
 * onResume.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import uz.lexa.ipak.R;

public class MainFragment extends Fragment {
    private Context context;

    public MainFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getActivity();
        return inflater.inflate(R.layout.content_main, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseNavActivity)context).setTitle(getString(R.string.app_name));
    }
}
