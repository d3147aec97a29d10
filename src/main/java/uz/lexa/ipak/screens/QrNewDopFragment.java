/*
 * Edits eight QR payee template fields and keeps them as named parameters in DBHelper, each stored
 * under the same key as its view's field name. onResume fills the fields from the stored values.
 * The Save button writes them back through saveDoc, then leaves the screen if every write
 * succeeded.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import uz.lexa.ipak.R;

public class QrNewDopFragment extends Fragment {
	/**
	 * Static, so shared across instances. It is assigned in onCreateView, which runs before
	 * onResume and saveDoc use it.
	 */
	private static DBHelper dbHelper;
	private Context context;
	private View rootView;
	
	AutoCompleteTextView tvQr_bill_number, 
	tvQr_mobile_number, 
	tvQr_store_label, 
	tvQr_loyalty_number, 
	tvQr_reference_label, 
	tvQr_customer_label, 
	tvQr_terminal_label,
	tvQr_purpose;

	/**
	 * Sets an empty argument Bundle; nothing in this class reads it.
	 */
	public QrNewDopFragment() {
		Bundle args = new Bundle();
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		context = getActivity();
		dbHelper = new DBHelper(context);
		
		rootView = inflater.inflate(R.layout.content_qr_dop, container, false);
		
		tvQr_bill_number = (AutoCompleteTextView) rootView.findViewById(R.id.tvQr_bill_number);
		tvQr_mobile_number = (AutoCompleteTextView) rootView.findViewById(R.id.tvQr_mobile_number);
		tvQr_store_label = (AutoCompleteTextView) rootView.findViewById(R.id.tvQr_store_label);
		tvQr_loyalty_number = (AutoCompleteTextView) rootView.findViewById(R.id.tvQr_loyalty_number);
		tvQr_reference_label = (AutoCompleteTextView) rootView.findViewById(R.id.tvQr_reference_label);
		tvQr_customer_label = (AutoCompleteTextView) rootView.findViewById(R.id.tvQr_customer_label);
		tvQr_terminal_label = (AutoCompleteTextView) rootView.findViewById(R.id.tvQr_terminal_label);		
		tvQr_purpose = (AutoCompleteTextView) rootView.findViewById(R.id.tvQr_purpose);			
		
		Button btSave = (Button) rootView.findViewById(R.id.btSave);
		btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
            	boolean saved = saveDoc(); 
            	// On failure the screen stays open, so the entered text is not lost.
            	if (saved) ((BaseNavActivity) context).onBackPressed();
            }
        });

		// Locks the navigation drawer; the hosting activity must implement DrawerLockerInterface
		// or the cast fails.
		if (getActivity() != null) {
			((DrawerLockerInterface) getActivity()).setDrawerEnabled(false);
		}

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		((BaseNavActivity) context).setTitle(getString(R.string.qrPayeeTemplate));
		
		// Runs on every resume, so returning to this screen replaces any unsaved edits with the
		// stored values.
		initComponents();
	}
	
	private void initComponents() {
		tvQr_bill_number.setText(dbHelper.getParam("tvQr_bill_number"));
		tvQr_mobile_number.setText(dbHelper.getParam("tvQr_mobile_number"));
		tvQr_store_label.setText(dbHelper.getParam("tvQr_store_label"));
		tvQr_loyalty_number.setText(dbHelper.getParam("tvQr_loyalty_number"));
		tvQr_reference_label.setText(dbHelper.getParam("tvQr_reference_label"));
		tvQr_customer_label.setText(dbHelper.getParam("tvQr_customer_label"));
		tvQr_terminal_label.setText(dbHelper.getParam("tvQr_terminal_label"));
		tvQr_purpose.setText(dbHelper.getParam("tvQr_purpose"));
	}
		
	
	/**
	 * Returns false if any step throws, after showing the exception message. Writes made before
	 * the failing one stay stored, so a partial save is possible.
	 */
	private boolean saveDoc() {
		boolean isSaved = true;
		try {
			((BaseNavActivity) context).hideKeyboard(rootView);

			dbHelper.setParam("tvQr_bill_number", tvQr_bill_number.getText().toString());
			dbHelper.setParam("tvQr_mobile_number", tvQr_mobile_number.getText().toString());
			dbHelper.setParam("tvQr_store_label", tvQr_store_label.getText().toString());
			dbHelper.setParam("tvQr_loyalty_number", tvQr_loyalty_number.getText().toString());
			dbHelper.setParam("tvQr_reference_label", tvQr_reference_label.getText().toString());
			dbHelper.setParam("tvQr_customer_label", tvQr_customer_label.getText().toString());
			dbHelper.setParam("tvQr_terminal_label", tvQr_terminal_label.getText().toString());
			dbHelper.setParam("tvQr_purpose", tvQr_purpose.getText().toString());
			
		} catch (Exception ex) {
			ex.printStackTrace();
			Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
			isSaved = false;
		}
		
		return isSaved;
	}
	
}
