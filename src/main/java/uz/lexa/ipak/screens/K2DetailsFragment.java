/*
 * Shows a single K2 document as a read-only form. The document comes as a Serializable under the
 * "document" argument, and each field is copied into its own text view. The numeric type is turned
 * into text through DBHelper, and amounts are formatted with the locale decimal separator. The
 * drawer is locked while this screen is shown, and the title is set again on every resume.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.DocumentK2;

/**
 * Detail screen with no actions: it only displays the passed document.
 */
public class K2DetailsFragment extends Fragment {

    private Context context;

    public K2DetailsFragment() {
        // An empty Bundle lets callers put "document" into getArguments() without creating one.
        setArguments(new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored so onResume can cast it to BaseNavActivity for the title.
        context = getActivity();

        // Used only to look up the display text for the document type code.
        DBHelper db = new DBHelper(context);

        View rootView = inflater.inflate(R.layout.content_k2_details, container, false);

        AutoCompleteTextView ddate = rootView.findViewById(R.id.ddate);
        AutoCompleteTextView num = rootView.findViewById(R.id.num);
        AutoCompleteTextView dtype = rootView.findViewById(R.id.dtype);
        AutoCompleteTextView name_dt = rootView.findViewById(R.id.name_dt);
        AutoCompleteTextView mfo_dt = rootView.findViewById(R.id.mfo_dt);
        AutoCompleteTextView acc_dt = rootView.findViewById(R.id.acc_dt);
        AutoCompleteTextView name_ct = rootView.findViewById(R.id.name_ct);
        AutoCompleteTextView mfo_ct = rootView.findViewById(R.id.mfo_ct);
        AutoCompleteTextView acc_ct = rootView.findViewById(R.id.acc_ct);
        AutoCompleteTextView purpose = rootView.findViewById(R.id.purpose);
        AutoCompleteTextView amount = rootView.findViewById(R.id.amount);
        AutoCompleteTextView first_amount = rootView.findViewById(R.id.first_amount);
        AutoCompleteTextView state = rootView.findViewById(R.id.state);

        // A null key listener stops keyboard input, so these views show values but cannot be
        // edited.
        ddate.setKeyListener(null);
        num.setKeyListener(null);
        dtype.setKeyListener(null);
        name_dt.setKeyListener(null);
        mfo_dt.setKeyListener(null);
        acc_dt.setKeyListener(null);
        name_ct.setKeyListener(null);
        mfo_ct.setKeyListener(null);
        acc_ct.setKeyListener(null);
        purpose.setKeyListener(null);
        amount.setKeyListener(null);
        first_amount.setKeyListener(null);
        state.setKeyListener(null);

        Bundle args = getArguments();
        if (args != null) {
            // Without a "document" argument the fields stay empty, and the screen still inflates.
            if (args.getSerializable("document") != null) {
                DocumentK2 mDocument = (DocumentK2) args.getSerializable("document");
                if (mDocument != null) {
                    ddate.setText(mDocument.kdate);
                    num.setText(mDocument.num);
                    // dtype is stored as a code and shown through the database lookup, not as raw
                    // data.
                    dtype.setText(db.getDocumentType(mDocument.dtype));
                    name_dt.setText(mDocument.name_dt);
                    mfo_dt.setText(mDocument.mfo_dt);
                    acc_dt.setText(mDocument.acc_dt);
                    name_ct.setText(mDocument.name_ct);
                    mfo_ct.setText(mDocument.mfo_ct);
                    acc_ct.setText(mDocument.acc_ct);
                    purpose.setText(mDocument.purpose);
                    // Both amounts go through the same Utils.correctSumma formatting as the list
                    // rows, so values match the K2 list.
                    amount.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(mDocument.amount),true));
                    first_amount.setText(Utils.correctSumma(getString(R.string.decimal_separator), String.valueOf(mDocument.first_amount),true));
                    state.setText(mDocument.state);
                }
            }
        }

        // The drawer is always disabled here, whatever arguments were passed.
        if (getActivity() != null)
            ((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);

        return rootView;
    }

    @Override
    public void onResume() {
        // Setting the title in onResume reapplies it when the user comes back to this screen from
        // the back stack. onCreateView alone would not run again in that case.
        super.onResume();

        ((BaseNavActivity) context).setTitle(getString(R.string.document_details));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
