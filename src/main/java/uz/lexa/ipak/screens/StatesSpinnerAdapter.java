/*
 * Supplies the views of a spinner that lists document states by name. The closed view and the
 * drop-down rows are built the same way: a recycled view is reused or the item_spinner_doc_states
 * layout is inflated, then tvState gets the name of the state at that position.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import uz.lexa.ipak.R;
import uz.lexa.ipak.model.DocState;

class StatesSpinnerAdapter extends ArrayAdapter{

	private final Context ctx;
	private final ArrayList<DocState> states;

	StatesSpinnerAdapter(Context ctx, int textViewResourceId,
                         ArrayList<DocState> states) {
		super(ctx, textViewResourceId, states);
		this.ctx = ctx;
		this.states = states;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if(convertView==null){
			LayoutInflater inflater = LayoutInflater.from(ctx);
            convertView = inflater.inflate(R.layout.item_spinner_doc_states, parent, false);
		}

		DocState state = states.get(position);

		TextView tvState;
		tvState = (TextView) convertView.findViewById(R.id.tvState);
		// A null state, or a layout without tvState, leaves the text unchanged, so a recycled view
		// keeps the name it showed before.
		if ((state!=null) && (tvState!=null)){
			tvState.setText(state.name);
		}

		return convertView;
	}

	@Override
	public View getDropDownView(int position,  View convertView,  ViewGroup parent) {

		if(convertView==null){
			LayoutInflater inflater = LayoutInflater.from(ctx);
            convertView = inflater.inflate(R.layout.item_spinner_doc_states, parent,
					false);
		}
		
	    DocState state = states.get(position);
	    
	    TextView tvState;
        tvState = (TextView) convertView.findViewById(R.id.tvState);
        if ((state!=null) && (tvState!=null)){
        	tvState.setText(state.name);
        }
		
		return convertView;
	}

	@Override
	public int getCount() {
		// The count comes from the list passed in, which the superclass also holds.
		return states.size();
	}
}
