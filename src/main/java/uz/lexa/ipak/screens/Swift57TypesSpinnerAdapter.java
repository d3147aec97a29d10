/*
 * Supplies the views of a spinner over a list of plain strings. The closed view uses
 * item_spinner_swift_commis and the open list uses item_spinner_swift_commis_dropdown. Both put
 * the string at that position into the sw_detailsofcharges TextView, reusing a recycled view when
 * one is given.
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

class Swift57TypesSpinnerAdapter extends ArrayAdapter<String> {

	private final Context ctx;
	private final ArrayList<String> items;

	Swift57TypesSpinnerAdapter(Context ctx, int textViewResourceId,
                               ArrayList<String> items) {
		super(ctx, textViewResourceId, items);
		this.ctx = ctx;
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if(convertView==null){
			LayoutInflater inflater = LayoutInflater.from(ctx);
            convertView = inflater.inflate(R.layout.item_spinner_swift_commis, parent, false);
		}

		String item = items.get(position);

        TextView sw_detailsofcharges;
        sw_detailsofcharges = convertView.findViewById(R.id.sw_detailsofcharges);
        // A null string, or a layout without sw_detailsofcharges, skips setText, so a recycled
        // view keeps its previous text.
        if ((item!=null) && (sw_detailsofcharges!=null)){
        	sw_detailsofcharges.setText(item);
        }

		return convertView;
	}

	@Override
	public View getDropDownView(int position,  View convertView,  ViewGroup parent) {

		if(convertView==null){
			LayoutInflater inflater = LayoutInflater.from(ctx);
            // Drop-down rows inflate a different layout from the closed view but look up the same
            // view id in it.
            convertView = inflater.inflate(R.layout.item_spinner_swift_commis_dropdown, parent,
					false);
		}

	    String item = items.get(position);

	    TextView sw_detailsofcharges;
        sw_detailsofcharges = convertView.findViewById(R.id.sw_detailsofcharges);
        if ((item!=null) && (sw_detailsofcharges!=null)){
            sw_detailsofcharges.setText(item);
        }

		return convertView;
	}

	@Override
	public int getCount() {
		return items.size();
	}
}
