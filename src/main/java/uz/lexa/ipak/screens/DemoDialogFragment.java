/*
 * Builds a two-button alert with the demo-mode text. The positive button casts the target fragment
 * to Callback and calls accept, and the negative button only closes the dialog. The caller must
 * set a target fragment that implements Callback before showing the dialog.
 */
package uz.lexa.ipak.screens;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import uz.lexa.ipak.R;

/**
 * Asks whether to enter the demo mode; "continue" calls accept() on the target fragment.
 */
public class DemoDialogFragment extends DialogFragment {

    public interface Callback {
        void accept();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext(), R.style.AlertDialog)
                .setMessage(R.string.demo_mode_text)
                .setPositiveButton(R.string.bt_continue, (dialog, which) -> ((Callback) getTargetFragment()).accept())
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
