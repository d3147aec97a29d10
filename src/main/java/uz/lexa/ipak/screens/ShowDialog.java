/*
 * Declares a callback through which a screen asks its host to show a DialogFragment.
 */
package uz.lexa.ipak.screens;

import androidx.fragment.app.DialogFragment;

public interface ShowDialog {

    void showDialog(DialogFragment dialogFragment);

}
