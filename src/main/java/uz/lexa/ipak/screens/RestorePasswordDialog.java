/*
 * A dialog that offers password help by phone. onCreateView inflates the layout, sets the close
 * label and the phone text, tints the phone icon, and registers the dialog as the click listener
 * for both the close text and the phone row. onClick routes on the view id: close dismisses, and
 * the phone row opens the dialer with the number shown in tvPhone. The dialer opens only when the
 * SIM reports it is ready; otherwise the tap does nothing and the dialog stays open.
 */
package uz.lexa.ipak.screens;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import uz.lexa.ipak.R;

public class RestorePasswordDialog extends DialogFragment implements View.OnClickListener{
    public TextView tvClose;
    public TextView tvRestorePasswordTitle;
    public TextView tvRestorePasswordSubTitle;
    public TextView tvPhone;
    public ImageView imgRestorePasswordPhone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle("Title!");
        // Inflated with no parent, so layout parameters from the root element are not applied.
        View v = inflater.inflate(R.layout.dialog_restore_password, null);
        tvClose = v.findViewById(R.id.tvClose);
        tvClose.setText(R.string.close);
        tvClose.setOnClickListener(this);

        tvPhone = v.findViewById(R.id.tvRestorePasswordPhone);
        tvPhone.setText("+99800 000-00-00");

        TableRow row = v.findViewById(R.id.rowOne);
        row.setOnClickListener(this);
        imgRestorePasswordPhone = v.findViewById(R.id.imgRestorePasswordPhone);
        // SRC_ATOP recolors the icon's visible pixels with the primary dark color and keeps its
        // shape.
        imgRestorePasswordPhone.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark), PorterDuff.Mode.SRC_ATOP);
        return v;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvClose:
                this.dismiss();
                break;
            case R.id.rowOne:
                TelephonyManager telephonyManager = (TelephonyManager)getActivity().getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    int simState = telephonyManager.getSimState();
                    // Any SIM state other than ready, such as absent or locked, skips the dial and
                    // keeps the dialog open.
                    if (android.telephony.TelephonyManager.SIM_STATE_READY == simState) {
                        // ACTION_DIAL only fills in the number in the dialer; the user still
                        // places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + tvPhone.getText().toString()));
                        startActivity(intent);
                        this.dismiss();
                    }
                }
                break;
        }
    }
}
