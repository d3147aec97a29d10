/*
 * A dialog without a title that shows the no-internet layout in the app's DialogStyle theme. It
 * holds no state; newInstance adds no arguments.
 */
package uz.lexa.ipak.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import uz.lexa.ipak.R;

public class NoInternetDialogFragment extends DialogFragment {

    public static NoInternetDialogFragment newInstance() {
        NoInternetDialogFragment fragment = new NoInternetDialogFragment();
        return fragment;
    }

    public NoInternetDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // rather than onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.no_internet_layout,
                container, false);
    }

}
