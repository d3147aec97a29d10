/*
 * Shows a dialog listing the document types read from the local database, drawn by
 * `DocTypesAdapter`. A tap on a row passes the chosen type to the target fragment's `Callback` and
 * closes the dialog. The caller must set a target fragment that implements `Callback`. Otherwise
 * the cast error is logged and rethrown, and with no target at all the tap does nothing.
 */
package uz.lexa.ipak.screens;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.TypeDoc;

public class DocTypeDialogFragment extends DialogFragment {

    private ArrayList<TypeDoc> doc_types;
    private Context context;

    /**
     * Must be implemented by the target fragment to receive the
     * document type selected in this dialog.
     */
    public interface Callback {
        /**
         * Called when a doc type is selected.
         */
        void docType(TypeDoc docType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in `onCreate` so it is in place before `onCreateDialog` builds the
        // dialog.
        setStyle(DialogFragment.STYLE_NORMAL ,R.style.DialogStyle);
        context = getActivity();
        DBHelper dbHelper = new DBHelper(context);
        // The types are read once per creation, so a list changed while the dialog is open is not
        // shown.
        doc_types = dbHelper.getTypeDocs();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);

        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View content = inflater.inflate(R.layout.content_doc_types, null);
        final ListView lv = content.findViewById(R.id.lvItems);
        lv.setAdapter(new DocTypesAdapter(context, doc_types));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemClicked, int position, long id) {
                // The adapter's `getItem` returns the `TypeDoc` at that position.
                TypeDoc docType = (TypeDoc) lv.getAdapter().getItem(position);
                Callback callback;
                try {
                    callback = (Callback) getTargetFragment();
                } catch (ClassCastException e) {
                    Log.e(getClass().getSimpleName(), "Callback of this class must be implemented by target fragment!", e);
                    throw e;
                }
                // Without a target fragment the cast gives null, so the dialog stays open and
                // nothing is reported.
                if (null != callback) {
                    callback.docType(docType);
                    dismiss();
                }
            }
        });
        builder.setView(content)
                .setTitle(R.string.dtype);
        return builder.create();
    }

}
