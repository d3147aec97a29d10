/*
 * Bottom sheet offering three text options, each shown only when the current client passes its
 * hasAccess check. A tap forwards the choice to the host activity through BottomSheetListener and
 * then closes the sheet. onAttach requires the host to implement that interface, so the listener
 * is set before any view or click exists.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.Client;

public class ZpBottomMenuDialog extends BottomSheetDialogFragment {

    /**
     * One callback per option, each called on the UI thread from that option's click handler.
     */
    public interface BottomSheetListener {
        void onZpUzcardClicked();
        void onZpHumoClicked();
        void onZpUpiClicked();
    }

    /**
     * Set in onAttach from the host context; the click handlers rely on it being set.
     */
    private BottomSheetListener mListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.menu_zp_type, container, false);

        // A new helper each time the view is created, used to read the logged-in client and check
        // that client's access.
        DBHelper dbHelper = new DBHelper(getContext());
        Client currentClient = dbHelper.getCurrentClient();

        // Removes the dialog's title bar and makes its window background transparent, so only the
        // sheet's own layout shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

        TextView tvZpTypeUzcard = v.findViewById(R.id.tv_zp_type_uzcard);
        TextView tvZpTypeHumo = v.findViewById(R.id.tv_zp_type_humo);
        TextView tvZpTypeUpi = v.findViewById(R.id.tv_zp_type_upi);

        // Each option notifies the listener before dismiss, so the host acts on the choice while
        // the sheet closes.
        tvZpTypeUzcard.setOnClickListener(view -> {
            mListener.onZpUzcardClicked();
            dismiss();
        });

        tvZpTypeHumo.setOnClickListener(view -> {
            mListener.onZpHumoClicked();
            dismiss();
        });
        tvZpTypeUpi.setOnClickListener(view -> {
            mListener.onZpUpiClicked();
            dismiss();
        });

        // Each option is visible only when hasAccess passes for the client with "208" and that
        // option's own code, "1", "2" or "3"; a client with none of the three sees no options.
        if (dbHelper.hasAccess(currentClient.id, "208", "1")) {
            tvZpTypeUzcard.setVisibility(View.VISIBLE);
        } else {
            tvZpTypeUzcard.setVisibility(View.GONE);
        }
        if (dbHelper.hasAccess(currentClient.id, "208", "2")) {
            tvZpTypeHumo.setVisibility(View.VISIBLE);
        } else {
            tvZpTypeHumo.setVisibility(View.GONE);
        }
        if (dbHelper.hasAccess(currentClient.id, "208", "3")) {
            tvZpTypeUpi.setVisibility(View.VISIBLE);
        } else {
            tvZpTypeUpi.setVisibility(View.GONE);
        }


        return v;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because the dialog is created after onCreate, so setStyle
        // called here takes effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL,
                R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface fails when the sheet attaches, with a
        // message naming the host, rather than at the first tap.
        try {
            mListener = (BottomSheetListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement BottomSheetListener");
        }
    }
}
