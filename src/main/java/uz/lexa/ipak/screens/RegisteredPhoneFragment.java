/*
 * Shows the phone number saved in the "phone" preference and lets the user remove it. The delete
 * button opens a confirmation dialog; OK saves an empty string as that preference and pops this
 * fragment off the back stack, while cancel only closes the dialog. The navigation drawer is
 * disabled while this screen is built.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import uz.lexa.ipak.R;

public class RegisteredPhoneFragment extends Fragment {

    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();
        new DBHelper(context);
        View rootView = inflater.inflate(R.layout.content_registered_phone, container, false);


        TextView tvRegisteredPhoneLabel = (TextView) rootView.findViewById(R.id.tvRegisteredPhoneLabel);
        tvRegisteredPhoneLabel.setText(getString(R.string.registered_phone_label));

        TextView tvPhone = (TextView) rootView.findViewById(R.id.tvPhone);
        // Reads the same "phone" preference that the OK action below empties.
        tvPhone.setText(Utils.getPref(context,"phone"));

        Button btDelete = (Button) rootView.findViewById(R.id.btDelete);
        btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.AlertDialog);
                builder.setMessage(getString(R.string.delete_registered_phone_alert));
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Utils.savePref(context,"phone","");
                        // Leaves the screen once the number is removed, so the emptied value is
                        // never shown here.
                        getFragmentManager().popBackStack();
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });

        // Locks the drawer, unlike the patterns screen, which enables it.
        if(getActivity() != null) ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);

        return rootView;
    }

    @Override
    public void onResume(){
        // The title is set on each resume, not only when the view is built.
        super.onResume();
        ((BaseNavActivity)context).setTitle(getString(R.string.registered_phone));
    }
}
