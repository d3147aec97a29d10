/*
 * Shows the phone number stored under the "phone" preference and lets the user clear it. Delete
 * first asks for confirmation. OK overwrites the preference with an empty string and pops the back
 * stack, while Cancel only closes the dialog. The header text and back button follow the same
 * pattern as the information screen.
 */
package uz.lexa.ipak.bottom;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import uz.lexa.ipak.R;
import uz.lexa.ipak.screens.Utils;

public class BotRegisteredPhoneFragment extends Fragment {

    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Captured here for the preference read, the dialog builder and the save in the OK
        // handler.
        context = getActivity();

        View container1 = inflater.inflate(R.layout.content_bot_registered_phone, container, false);

        TextView tvRegisteredPhoneLabel = container1.findViewById(R.id.tvRegisteredPhoneLabel);
        tvRegisteredPhoneLabel.setText(getString(R.string.registered_phone_label));

        TextView tvPhone = container1.findViewById(R.id.tvPhone);
        // Displays the stored value exactly as saved, with no formatting.
        tvPhone.setText(Utils.getPref(context, "phone"));

        Button btDelete = container1.findViewById(R.id.btDelete);
        btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
                builder.setMessage(getString(R.string.delete_registered_phone_alert));
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Stores an empty string under the key instead of removing it. Popping the
                        // back stack then leaves this screen, so the old number is no longer on
                        // display.
                        Utils.savePref(context, "phone", "");
                        getFragmentManager().popBackStack();
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Closes the dialog without touching the stored phone.
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });

        TextView tvHeader = container1.findViewById(R.id.tvHeader);
        tvHeader.setText(getString(R.string.registered_phone));

        ImageButton btBack = container1.findViewById(R.id.btBack);
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the header back button through the activity's normal back handling.
                getActivity().onBackPressed();
            }
        });

        return container1;
    }
}
