/*
 * Supplies spinner views for a list of SwiftComission entries. The closed view, from
 * item_spinner_swift_commis, shows only the entry's id. Each drop-down row, from
 * item_spinner_swift_commis_dropdown, shows the id and name joined by a space. Both write into the
 * sw_detailsofcharges TextView and reuse a recycled view when one is given.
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
import uz.lexa.ipak.model.SwiftComission;

class SwiftComissionSpinnerAdapter extends ArrayAdapter<SwiftComission> {

	private final Context ctx;
	private final ArrayList<SwiftComission> items;

	SwiftComissionSpinnerAdapter(Context ctx, int textViewResourceId,
                                 ArrayList<SwiftComission> items) {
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

		SwiftComission item = items.get(position);

        TextView sw_detailsofcharges;
        sw_detailsofcharges = convertView.findViewById(R.id.sw_detailsofcharges);
        // A null entry or a missing TextView skips setText, leaving any earlier text in a recycled
        // view.
        if ((item!=null) && (sw_detailsofcharges!=null)){
        	sw_detailsofcharges.setText(item.id);
        }

		return convertView;
	}

	@Override
	public View getDropDownView(int position,  View convertView,  ViewGroup parent) {

		if(convertView==null){
			LayoutInflater inflater = LayoutInflater.from(ctx);
            convertView = inflater.inflate(R.layout.item_spinner_swift_commis_dropdown, parent,
					false);
		}
		
	    SwiftComission item = items.get(position);
	    
	    TextView sw_detailsofcharges;
        sw_detailsofcharges = convertView.findViewById(R.id.sw_detailsofcharges);
        if ((item!=null) && (sw_detailsofcharges!=null)){
        	// For example, an entry with id "A" and name "B" is listed as "A B".
        	sw_detailsofcharges.setText(item.id + " " + item.name);
        }
		
		return convertView;
	}

	@Override
	public int getCount() {
		return items.size();
	}
}
